/*
 * Shows the member found by the dashboard's check and sends the activation request through
 * DetailMemberPresenter. The Model is rebuilt from the JSON argument to fill the name, phone and
 * address and to take the upgrade code. The user may attach an old card number, which ScanOldCard
 * delivers through setOldCode, and pick a date; both go into the request with the upgrade code.
 * Both are reset when activation fails or the old-card data is cleared. On success the alert's
 * confirm leaves the screen.
 */
package com.lanrania.modules.detail_member;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrania.R;
import com.lanrania.base.BaseMvpLceFragment;
import com.lanrania.models.Model;
import com.lanrania.utility.CommonUtilities;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;

public class DetailMemberFragment extends BaseMvpLceFragment<RelativeLayout, Model, XDetailMemberView, DetailMemberPresenter>
        implements XDetailMemberView {

    private BottomSheetBehavior sheetBehavior;

    /**
     * Package-visible so DetailMemberFragmentBuilder.injectArguments can assign it; holds the
     * check reply serialized by Gson.
     */
    String json;

    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.errorImg)
    ImageView errorImg;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.btnAktivasi)
    Button btnAktivasi;
    @BindView(R.id.etActivationCode)
    EditText etActivationCode;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.btnScanOldCard)
    Button btnScanOldCard;
    @BindView(R.id.frameScanQR)
    FrameLayout frameScanQR;
    @BindView(R.id.btnDone)
    Button btnDone;
    @BindView(R.id.btnOpenCalendar)
    Button btnOpenCalendar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNoHp)
    TextView tvNoHp;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.btnClearOldMemberData)
    Button btnClearOldMemberData;
    @BindView(R.id.tvOldNumberCard)
    TextView tvOldNumberCard;
    @BindView(R.id.lnExpiredAt)
    LinearLayout lnExpiredAt;

    private Model mData;
    private String activation_code;
    /**
     * Picked date as yyyy-MM-dd, or null while none is picked.
     */
    private String DateNotFormated;
    /**
     * Old card number from the scan dialog, or null when none is attached.
     */
    private String oldCode;
    private String expired_date;

    @Override
    public DetailMemberPresenter createPresenter() {
        return new DetailMemberPresenter(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws unless the fragment was created with arguments containing a json key, so this
        // screen must be made through DetailMemberFragmentBuilder.
        DetailMemberFragmentBuilder.injectArguments(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The expiry row stays hidden until setOldCode attaches an old card.
        lnExpiredAt.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        mListener.setToolbar(false, true, "Detail Member");

        sheetBehavior = BottomSheetBehavior.from(bottomSheet);


        // injectArguments only requires the key, so a null value skips this block and leaves mData
        // and activation_code null.
        if (json != null) {

            Gson gson = new Gson();
            // The TypeToken tells Gson to build a Model; the next lines then read getMemberUpgrade
            // and getMember without null checks.
            mData = gson
                    .fromJson(json, new TypeToken<Model>() {
                    }.getType());

            // The upgrade code sent later comes from the reply, not from the text typed on the
            // dashboard.
            activation_code = mData.getMemberUpgrade().getUpgradeCode();

            tvName.setText(mData.getMember().getMemberName());
            tvNoHp.setText(mData.getMember().getMemberHandphoneNumber());
            tvAddress.setText(mData.getMember().getMemberAddress());


        }

    }

    @Override
    public void setData(Model data) {
        if (data.getStatus()) {
            myAlert(false, false)
                    .setTitleText("BERHASIL")
                    .setContentText(data.getText())
                    .setConfirmClickListener(sweetAlertDialog -> {
                        // Leaves this screen through the host's back call before the alert is
                        // dismissed.
                        mListener.back();
                        sweetAlertDialog.dismiss();
                    })
                    .show();
        } else {
            // A failed activation drops the old card number and date and resets their views, so a
            // retry starts without them; the upgrade code is kept.
            DateNotFormated = null;
            oldCode = null;
            tvOldNumberCard.setText("");
            btnOpenCalendar.setText("....");
            lnExpiredAt.setVisibility(View.GONE);

            myAlert(false, false)
                    .setTitleText("GAGAL")
                    .setContentText(data.getText())
                    .setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                    .show();
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return e.getMessage();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_detail_member;
    }

    @OnClick({R.id.btnAktivasi, R.id.btnOpenCalendar, R.id.btnScanOldCard, R.id.btnClearOldMemberData})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnAktivasi:
                // Old code and date are null unless the user set them, and are passed as they are.
                presenter.activation(false, activation_code, oldCode, DateNotFormated);
                break;

            case R.id.btnClearOldMemberData:
                myAlert(true, false)
                        .setTitleText("Peringatan")
                        .setContentText("Batal menggunakan nomor member kartu lama?")
                        .setCancelText("Tidak")
                        .setConfirmText("Ya")
                        .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                        .setConfirmClickListener(sweetAlertDialog -> {
                            // Confirming clears the same state a failed activation clears.
                            sweetAlertDialog.dismiss();

                            DateNotFormated = null;
                            oldCode = null;
                            tvOldNumberCard.setText("");
                            btnOpenCalendar.setText("....");
                            lnExpiredAt.setVisibility(View.GONE);
                        })
                        .show();
                break;

            case R.id.btnOpenCalendar:

                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(Calendar.YEAR, year);
                        newDate.set(Calendar.MONTH, month);
                        newDate.set(Calendar.DAY_OF_MONTH, day);

                        // zero-pad month and day to build a yyyy-MM-dd date
                        String monthPre = (newDate.get(Calendar.MONTH) + 1) + "";
                        String datePre = newDate.get(Calendar.DAY_OF_MONTH) + "";
                        monthPre = monthPre.length() < 2 ? "0" + monthPre : monthPre;
                        datePre = datePre.length() < 2 ? "0" + datePre : datePre;

                        // Calendar months are zero-based: month 2 and day 5 give monthPre "3" then
                        // "03" and datePre "05", so the string ends in "-03-05".
                        DateNotFormated = newDate.get(Calendar.YEAR) + "-" + monthPre + "-" + datePre;
                        // The yyyy-MM-dd string is what the request uses; only the button shows
                        // the form returned by CommonUtilities.
                        String formatedDate = CommonUtilities.getFormatedDateIndonesia(DateNotFormated, "yyyy-MM-dd", true,false);
                        btnOpenCalendar.setText(formatedDate);
                    }
                };

                // The picker always opens on today's date, not on a date picked earlier.
                new DatePickerDialog(getContext(), R.style.AppThemeDialog, dateSetListener,
                                    Calendar.getInstance().get(Calendar.YEAR),
                                    Calendar.getInstance().get(Calendar.MONTH),
                                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                            ).show();
                break;

            case R.id.btnScanOldCard:

                // This fragment is the dialog's listener, so a scanned number arrives in
                // setOldCode.
                ScanOldCard scanOldCard = new ScanOldCard(getContext());
                scanOldCard.setListener(this);
                scanOldCard.show();
                break;
        }
    }


    @Override
    public void setOldCode(String code) {
        // Attaching a card shows the expiry row so a date can be picked; DateNotFormated stays
        // unset until one is.
        lnExpiredAt.setVisibility(View.VISIBLE);
        oldCode = code;
        tvOldNumberCard.setText("No. kartu member lama :\n"+code);

    }


}
