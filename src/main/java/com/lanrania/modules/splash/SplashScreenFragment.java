/*
 * Splash screen that, after a 500 ms delay, either sends the user to login when no token is stored
 * or asks SplashScreenPresenter to check the stored token with the server. A successful check
 * saves the token returned by the server and opens HomeActivity. A refused check clears the
 * preferences and sends the user to login after a dialog. A network failure shows a dialog that
 * retries the check or closes the activity. The delayed task is cancelled in onDestroy so it
 * cannot run after the fragment is gone.
 */
package com.lanrania.modules.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrania.R;
import com.lanrania.base.BaseMvpLceFragment;
import com.lanrania.models.Model;
import com.lanrania.models.Setting;
import com.lanrania.modules.HomeActivity;
import com.lanrania.modules.LoginRegisterActivity;
import com.lanrania.utility.Config;
import com.lanrania.utility.Logs;
import com.lanrania.utility.Preferences;

public class SplashScreenFragment extends
        BaseMvpLceFragment<RelativeLayout, Model, XSplashScreenView, SplashScreenPresenter> implements
        XSplashScreenView {

    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.emptyView)
    TextView emptyView;
    @BindView(R.id.emptyContainer)
    LinearLayout emptyContainer;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.errorImg)
    ImageView errorImg;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    /**
     * Created in onViewCreated and read later by the delayed task and by setData.
     */
    private Preferences pref;

    /**
     * Kept as a field only so onDestroy can drop the delayed task.
     */
    private Handler handler;
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_splash_screen;
    }

    @Override
    public SplashScreenPresenter createPresenter() {
        return new SplashScreenPresenter(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spinner is hidden from the start, so nothing shows progress during the delay or the
        // request.
        loadingView.setVisibility(View.GONE);
        tvVersion.setText("Clandy's Cashier"+"\n"+"Version 1.0.2");

        pref = new Preferences(getActivity());

        // after a short delay: validate a stored token, otherwise go to login
        handler = new Handler();
        // The no-argument Handler posts to the looper of the thread running onViewCreated, so
        // run() executes on the UI thread 500 ms later.
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                // Only a null token counts as missing; any stored string, including an empty one,
                // goes to the server.
                if (pref.getPreferencesString(Config.TOKEN) != null){
                    presenter.splash();
                }else {
                    Intent i = new Intent(getActivity(), LoginRegisterActivity.class);
                    startActivity(i);
                    getActivity().finish();
                }

            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        // Removes the pending delayed task, so leaving within 500 ms does not start an activity
        // from a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Besides returning text, this shows the error image and a dialog. Confirm repeats the
        // server check, and cancel closes the activity.
        errorImg.setVisibility(View.VISIBLE);
        myAlert(true, false)
                .setTitleText("GAGAL")
                .setContentText("Koneksi bermasalah"+"\n"+"Periksa koneksi anda/coba beberapa saat lagi.")
                .setConfirmText("Muat ulang")
                .setCancelText("Keluar")
                .setCancelClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    getActivity().finish();
                })
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    presenter.splash();
                })
                .show();

        // The returned text goes to the error view, while the dialog offers the actual retry.
        return "Koneksi bermasalah\nKetuk untuk memuat ulang";
    }

    @Override
    public void setData(Model data) {

        if (data.getStatus()) {
            // The token from the reply replaces the stored one before HomeActivity starts.
            pref.savePreferences(Config.TOKEN, data.getToken());
            startActivity(new Intent(getActivity(), HomeActivity.class));
            getActivity().finish();

            // finish() does not end this method, so the loop still runs. It only writes a log line
            // when a setting with that key exists.
            for (Setting setting : data.getSettings()) {
                if (setting.getKey().equals("android.versi_apk")) {
                    Logs.d("TOKEN ===== saved");
                }
            }

        }else {
            // A refused token clears all preferences, so the next launch finds no token and goes
            // straight to login.
            pref.clearAllPreferences();
            myAlert(false, false)
                    .setTitleText("GAGAL")
                    .setContentText(data.getText())
                    .setConfirmText("Ok")
                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
                        getActivity().finish();
                    })
                    .show();
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Reloading here only hides the error image; a new request is made only from the error
        // dialog's confirm button.
        errorImg.setVisibility(View.GONE);
    }
}
