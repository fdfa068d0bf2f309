/*
 * Shows one content page chosen by a slug from the list of pages the server returns. The builder
 * stores the slug in the fragment's arguments, and onCreate copies it into the field.
 * onViewCreated shows the slug as a provisional title and starts the load through the presenter.
 * setData then finds the page whose slug matches, shows its title, renders its HTML body and loads
 * its optional image. On the terms page only, a button appears that either goes back or opens the
 * receipt upload screen, depending on the stored member level.
 */
package com.lanrania.modules.static_page;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrania.R;
import com.lanrania.base.BaseMvpLceFragment;
import com.lanrania.models.Model;
import com.lanrania.models.Page;
import com.lanrania.modules.upload_struk.UploadStrukFragment;
import com.lanrania.utility.Preferences;
import com.squareup.picasso.Picasso;

public class StaticPageFragment extends BaseMvpLceFragment<RelativeLayout, Model, XStaticPageView, StaticPagePresenter> implements XStaticPageView {
    /**
     * Set in onCreate from the arguments. It is used first as the toolbar title and then as the
     * key matched against each returned page.
     */
    String slug;

    @BindView(R.id.img) ImageView img;
    @BindView(R.id.webView) WebView webView;

    @BindView(R.id.contentView) RelativeLayout contentView;
    @BindView(R.id.errorImg) ImageView errorImg;
    @BindView(R.id.errorView) TextView errorView;
    @BindView(R.id.loadingView) ProgressBar loadingView;
    @BindView(R.id.btnGo) Button btnGo;

    public StaticPageFragment() {
        // Required empty public constructor
    }

    @Override public StaticPagePresenter createPresenter() {
        return new StaticPagePresenter(getContext());
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated reads slug. It throws IllegalStateException if the
        // fragment was created without the builder's arguments.
        StaticPageFragmentBuilder.injectArguments(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept hidden until setData finds the terms page.
        btnGo.setVisibility(View.GONE);
        mListener.setToolbar(false, true, this.slug);
        loadData(false);
    }

    /**
     * Reports the failure in a dialog and returns an empty string as the message. Confirming the
     * dialog puts the content view back and hides the error view.
     */
    @Override protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        myAlert(false, false)
                .setTitleText("GAGAL")
                .setContentText("Gagal menghubungi server, coba bebrapa saat lagi")
                .setConfirmText("Ok")
                .setConfirmClickListener(alert -> {
                    alert.dismiss();
                    contentView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                })
                .show();
        return "";
    }

    @Override public void setData(Model data) {
        if (data.getStatus()) {
            // The loop does not stop at the first match. If several pages share the slug, the last
            // one's title, body and image are what stay shown.
            for (Page page : data.getPage()) {
                if (page.getSlug().equals(slug)) {
                    mListener.setToolbar(false, true, page.getTitle());
                    webView.loadDataWithBaseURL(null, page.getBody(), "text/html", "UTF-8", null);
                    // Without a link the image view keeps its current picture. A failed load shows
                    // img_not_found.
                    if (page.getImageLink() != null ) {
                        Picasso.get()
                                .load(page.getImageLink())
                                .error(R.drawable.img_not_found)
                                .into(img);
                    }

                    if ("syarat-dan-ketentuan".equals(slug)) {
                        btnGo.setText("Unggah Sekarang");
                        btnGo.setVisibility(View.VISIBLE);
                        Preferences preferences = new Preferences(getActivity());
                        // The button label comes from the level read now, but the click listener
                        // reads the level again. Navigation therefore follows the level at click
                        // time.
                        String member = preferences.getPreferencesString("MEMBER_LEVEL");
                        if("nonmember".equals(member)) {
                            btnGo.setText("Upgrade Member");
                        }
                        btnGo.setOnClickListener(view -> {
                            if("nonmember".equals(preferences.getPreferencesString("MEMBER_LEVEL"))) {
                                mListener.back();

                            } else {
                                mListener.back();
                                mListener.gotoPage(new UploadStrukFragment(), false, "Unggah Nota");
                            }

                        });
                    }
                }
            }
        }
    }

    @Override public void loadData(boolean pullToRefresh) {
        presenter.load(pullToRefresh);
    }

    @Override protected int getLayoutRes() {
        return R.layout.fragment_static_page;
    }
}
