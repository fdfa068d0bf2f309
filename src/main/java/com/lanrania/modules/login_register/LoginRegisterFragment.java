/*
 * Runs the login screen: it reads the typed username and password, checks that neither is empty,
 * and asks the presenter to log in. setData handles the Model that comes back. When the status is
 * true it stores the returned token in preferences, opens HomeActivity and finishes the current
 * activity; otherwise it shows the server's text in a dialog. The action field is set just before
 * the request so setData can match the response to the call. The register, Facebook and Google
 * buttons share the same click handler, but only the login button sends a request.
 */
package com.lanrania.modules.login_register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrania.R;
import com.lanrania.base.BaseMvpLceFragment;
import com.lanrania.models.Model;
import com.lanrania.modules.HomeActivity;
import com.lanrania.utility.CommonUtilities;
import com.lanrania.utility.Config;
import com.lanrania.utility.Logs;
import com.lanrania.utility.Preferences;
import com.google.android.material.tabs.TabLayout;

public class LoginRegisterFragment extends BaseMvpLceFragment<RelativeLayout, Model, XLoginRegisterView, LoginRegisterPresenter> implements XLoginRegisterView{

    @BindView(R.id.tabloginRegister)
    TabLayout tabloginRegister;
    @BindView(R.id.etEmailLogin)
    EditText etEmailLogin;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.frameLogin)
    LinearLayout frameLogin;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etNoHp)
    EditText etNoHp;
    @BindView(R.id.etPasswordReg)
    EditText etPasswordReg;
    @BindView(R.id.etPasswordAgain)
    EditText etPasswordAgain;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.frameRegister)
    LinearLayout frameRegister;
    @BindView(R.id.contentView)
    RelativeLayout contentView;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.btnLogin)
    AppCompatButton btnLogin;
    @BindView(R.id.btnRegister)
    AppCompatButton btnRegister;
    @BindView(R.id.btnFacebookLogin)
    AppCompatImageView btnFacebookLogin;
    @BindView(R.id.btnGoogleLogin)
    AppCompatImageView btnGoogleLogin;
    @BindView(R.id.choseLogin)
    LinearLayout choseLogin;
    @BindView(R.id.errorImg)
    ImageView errorImg;

    /**
     * Created in onViewCreated; setData uses it to save the token.
     */
    private Preferences pref;
    private int RC_SIGN_IN = 1;

    private String email, user_name;
    private String token_fb;
    /**
     * Device id, read once in onViewCreated and passed with each login request.
     */
    private String IMEI;
    /**
     * The pending request, set to "login" just before the presenter call; setData switches on it.
     */
    private String action, id_fb_or_google;

    @Override
    public LoginRegisterPresenter createPresenter() {
        return new LoginRegisterPresenter(getContext());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login_register;
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        myAlert(false, false)
                .setTitleText("GAGAL")
                .setContentText("Gagal menghubungi server, coba bebrapa saat lagi")
                .setConfirmText("Ok")
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    contentView.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.GONE);
                })
                .show();

        return "";
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar starts hidden because nothing loads until the user submits.
        loadingView.setVisibility(View.GONE);
        pref = new Preferences(getActivity());
        IMEI = CommonUtilities.getUniqueIMEIId(getContext());

        Logs.d("IIIIMMMMEEEEIII = "+IMEI);

        tabloginRegister.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the first tab hides the soft keyboard; selecting the second does
                // nothing extra.
                switch (tab.getPosition()){
                    case 0:
                        CommonUtilities.hideSoftKeyboard(getActivity());
                        break;
                    case 1:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void setData(Model data) {
        // A true status saves the token and leaves only when action is login or register; any
        // other action does nothing.
        if (data.getStatus()){
            switch (action){
                case "register":
                case "login":
                    showToast(data.getText());

                    // The token is saved before HomeActivity starts, so presenters created later
                    // read it from preferences in their constructors.
                    pref.savePreferences(Config.TOKEN, data.getToken());
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                    // Finishing the activity keeps the back button from returning to the login
                    // screen.
                    getActivity().finish();
                    break;
            }
        }else {
            myAlert(false,false)
                    .setTitleText("GAGAL")
                    .setContentText(data.getText())
                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                    })
                    .show();
        }
    }

    @OnClick({R.id.btnLogin, R.id.btnRegister, R.id.btnFacebookLogin, R.id.btnGoogleLogin})
    public void onClickView(View view) {
        // Only btnLogin leads anywhere; the other three cases just break.
        switch (view.getId()) {
            case R.id.btnLogin:
                onLoginClick();
                break;
            case R.id.btnRegister:
                break;
            case R.id.btnFacebookLogin:
                break;
            case R.id.btnGoogleLogin:
                break;
        }
    }

    /**
     * Checks the fields in order, username first: if both are empty, only the username gets focus
     * and an error. The request is sent only when both are non-empty, and a value made only of
     * spaces counts as non-empty.
     */
    private void onLoginClick(){
        CommonUtilities.hideSoftKeyboard(getActivity());
        if (etEmailLogin.getText().toString().isEmpty()){
            etEmailLogin.requestFocus();
            etEmailLogin.setError("Username tidak boleh kosong");
        }else if (etPassword.getText().toString().isEmpty()){
            etPassword.requestFocus();
            etPassword.setError("Password tidak boleh kosong");
        }else {
            action = "login";
            presenter.login(false, etEmailLogin.getText().toString(), etPassword.getText().toString(), IMEI);
        }
    }


}
