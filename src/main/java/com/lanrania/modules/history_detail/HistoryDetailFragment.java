/*
 * Shows one activation history entry that arrives as JSON and makes no network call, so the
 * presenter, loadData and setData do nothing. onCreate copies the json argument into the json
 * field through the builder. onViewCreated then parses that text into a MemberUpgrade, fills the
 * status, member photo, name, contact, card, amount and expiry views from it, and switches to the
 * content state.
 */
package com.lanrania.modules.history_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrania.R;
import com.lanrania.base.BaseMvpLceFragment;
import com.lanrania.models.Member;
import com.lanrania.models.MemberUpgrade;
import com.lanrania.models.Model;
import com.lanrania.utility.CommonUtilities;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

public class HistoryDetailFragment extends BaseMvpLceFragment<RelativeLayout, Model, XHistoryDetailView, HistoryDetailPresenter> implements XHistoryDetailView {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.errorImg)
    ImageView errorImg;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvNoKartu)
    TextView tvNoKartu;
    @BindView(R.id.tvNoKartuLama)
    TextView tvNoKartuLama;
    @BindView(R.id.lnNoKartuLama)
    LinearLayout lnNoKartuLama;
    @BindView(R.id.tvExpired)
    TextView tvExpired;

    /**
     * Set from the fragment arguments in onCreate, before onViewCreated reads it.
     */
    String json;

    @Override
    public HistoryDetailPresenter createPresenter() {
        return new HistoryDetailPresenter(getContext());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_history_detail;
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return e.getMessage();
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void setData(Model data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads json; it throws IllegalStateException if the
        // fragment has no arguments or no json key.
        HistoryDetailFragmentBuilder.injectArguments(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListener.setToolbar(false, true, getString(R.string.detail_history));
        // The old card number row starts hidden; it shows only when the activation has an old card.
        lnNoKartuLama.setVisibility(View.GONE);
        // With no JSON the views keep their layout contents and showContent is not called.
        if (json != null) {
            Gson mGson = new Gson();
            MemberUpgrade model = mGson.fromJson(json, new TypeToken<MemberUpgrade>() {
            }.getType());

            Member memberData = model.getMember();

            // A photo that fails to load falls back to the not-found drawable.
            Picasso.get().load(memberData.getMemberPhoto()).error(R.drawable.img_not_found).into(img);
            tvStatus.setText(model.getStatus().toUpperCase());
            tvName.setText(memberData.getMemberName());
            tvEmail.setText(memberData.getMemberEmail());
            // Appending an empty string makes the value a CharSequence whatever its type, so
            // setText never treats it as a resource id.
            tvPhone.setText(memberData.getMemberHandphoneNumber()+"");
            // Any fractional part is dropped before formatting, e.g. 15000.75 is formatted as
            // 15000.
            tvPrice.setText(CommonUtilities.toRupiahNumberFormat(model.getAmount().intValue()));
            tvAddress.setText(memberData.getMemberAddress());
            tvNoKartu.setText(memberData.getMemberCardNumber());


            // Only a non-null old card number reveals its row, which was hidden above.
            if (model.getCardNo() != null) {
                tvNoKartuLama.setText(model.getCardNo());
                lnNoKartuLama.setVisibility(View.VISIBLE);
            }

            if (model.getExpiredAt() != null){
                // The expiry is parsed with the yyyy-MM-dd pattern; when it is absent the field
                // keeps its layout text.
                tvExpired.setText(CommonUtilities.getFormatedDateIndonesia(model.getExpiredAt(), "yyyy-MM-dd",true,false));
            }
            // Switches to the content state only after every field is filled.
            showContent();
        }

    }
}
