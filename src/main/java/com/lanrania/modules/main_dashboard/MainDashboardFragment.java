/*
 * Shows a cashier dashboard with the outlet image, name and address plus scan, member and amount
 * totals, all filled from one Model fetched through MainDashboardPresenter. onViewCreated and the
 * swipe-to-refresh gesture both go through loadData, which asks the presenter to call the
 * dashboard endpoint. In Mosby's loading-content-error flow the reply arrives in setData, and a
 * failure becomes text through getErrorMessage. A reply whose status is false is shown as a
 * warning dialog instead of filling the views. Taps on the three bound controls share one handler
 * that either logs out or swaps in another page through the host listener.
 */
package com.lanrania.modules.main_dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrania.R;
import com.lanrania.base.BaseMvpLceFragment;
import com.lanrania.models.Model;
import com.lanrania.modules.LoginRegisterActivity;
import com.lanrania.modules.dashboard.DashboardFragment;
import com.lanrania.modules.history.HistoryActivationFragment;
import com.lanrania.utility.CommonUtilities;
import com.lanrania.utility.Preferences;
import com.lanrania.utility.image.CircleTransform;
import com.squareup.picasso.Picasso;

public class MainDashboardFragment extends
        BaseMvpLceFragment<RelativeLayout, Model, XMainDashboardView, MainDashboardPresenter> implements
        XMainDashboardView {

    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.errorImg)
    ImageView errorImg;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.swipeRefreshh)
    SwipeRefreshLayout swipeRefreshh;

    @BindView(R.id.img)
    AppCompatImageView img;
    @BindView(R.id.tvCashierUserName)
    TextView tvCashierUserName;
    @BindView(R.id.tvOutletName)
    TextView tvOutletName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tvTotalScan)
    TextView tvTotalScan;
    @BindView(R.id.tvTotalMember)
    TextView tvTotalMember;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;


    @BindView(R.id.btnLogout)
    Button btnLogout;

    @BindView(R.id.cvScan)
    CardView cvScan;
    @BindView(R.id.cvHistory)
    CardView cvHistory;


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_main_dashboard;
    }

    @Override
    public MainDashboardPresenter createPresenter() {
        return new MainDashboardPresenter(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mListener comes from the base fragment; the toolbar flags are passed as they stand,
        // titled with the app name.
        mListener.setToolbar(false, true, getString(R.string.app_name));

        // A swipe reuses the same load path as the first load, with pullToRefresh false.
        swipeRefreshh.setOnRefreshListener(() -> loadData(false));

        // The first load starts as soon as the views are bound, so every visit to this page issues
        // one request.
        loadData(false);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // The raw exception message goes to the error view unchanged and may be null for
        // exceptions built without one.
        return e.getMessage();
    }

    @Override
    public void setData(Model data) {
        // The refresh spinner is stopped before branching, so it ends on both a good and a refused
        // reply.
        swipeRefreshh.setRefreshing(false);

        if (data.getStatus()){

            // With no image link, no load is started and the image view keeps whatever it already
            // shows. A failed load falls back to img_not_found.
            if (data.getCashier().getOutlet().getOutletImageLink() != null) {
                Picasso.get()
                        .load(data.getCashier().getOutlet().getOutletImageLink())
                        .error(R.drawable.img_not_found)
                        .transform(new CircleTransform())
                        .into(img);
            }

            tvCashierUserName.setText(data.getCashier().getUsername());
            tvOutletName.setText(data.getCashier().getOutlet().getOutletName());
            tvAddress.setText(data.getCashier().getOutlet().getOutletAddress());

            // counts reuse the rupiah formatter; the leading currency prefix is cut off
            String j_TotalScan = CommonUtilities.toRupiahNumberFormat(data.getCashier().getTotalScan().intValue());
            // substring(2) drops the first two characters, so this relies on the formatter
            // returning at least two; a shorter string would throw
            // StringIndexOutOfBoundsException. The total is narrowed with intValue() before
            // formatting.
            tvTotalScan.setText(j_TotalScan.substring(2, j_TotalScan.length()));

            String j_TotalMember = CommonUtilities.toRupiahNumberFormat(data.getCashier().getTotalMember().intValue());
            tvTotalMember.setText(j_TotalMember.substring(2, j_TotalMember.length()));

            // Unlike the two counts, the amount keeps the formatter's full output, prefix
            // included, after a fixed label.
            tvTotalAmount.setText("Total amount : "+CommonUtilities.toRupiahNumberFormat(data.getCashier().getTotalAmount().intValue()));

        }else {
            // The dialog only shows the server's text and dismisses; nothing is retried and the
            // views keep their previous contents.
            myAlert(false, false)
                    .setTitleText("PERINGATAN!")
                    .setContentText(data.getText())
                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                    })
                    .show();
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Both callers in this class pass false, so a swipe is requested the same way as the first
        // load.
        presenter.load(pullToRefresh);
    }


    @OnClick({R.id.btnLogout, R.id.cvHistory, R.id.cvScan})
    public void onClickView(View view) {
        // One handler serves all three controls because the binding class routes each click here;
        // the view id picks the action.
        switch (view.getId()) {
            case R.id.btnLogout:
                myAlert(true, false)
                        .setTitleText("LOGOUT AKUN KASIR")
                        .setContentText("Apakah anda yakin akan keluar dari akun kasir?")
                        .setConfirmText("Logout")
                        .setCancelText("Batal")
                        .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            // The confirm action clears the stored preferences, opens
                            // LoginRegisterActivity and finishes the host activity, so Back does
                            // not return to this dashboard.
                            Preferences prefs = new Preferences(getContext());
                            prefs.clearAllPreferences();
                            startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
                            getActivity().finish();
                        })
                        .show();
                break;
            case R.id.cvHistory:
                // The false flag and the title are passed through to the host's gotoPage; here
                // they open the history page.
                mListener.gotoPage(new HistoryActivationFragment(), false, getString(R.string.text_history));
                break;
            case R.id.cvScan:
                // The scan card opens DashboardFragment under a fixed title rather than a string
                // resource.
                mListener.gotoPage(new DashboardFragment(), false, "Clandys Cashier");
                break;
        }
    }
}
