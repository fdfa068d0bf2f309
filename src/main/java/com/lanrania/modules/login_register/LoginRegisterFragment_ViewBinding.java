/*
 * Connects LoginRegisterFragment's view fields to the views under a layout root, routes clicks on
 * four buttons to its onClickView, and undoes all of this in unbind. The constructor resolves each
 * id under source and assigns the view cast to its field type. Each button is also kept in a field
 * of its own, so unbind can detach its listener after the fragment's fields are nulled.
 */
package com.lanrania.modules.login_register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrania.R;
import com.google.android.material.tabs.TabLayout;

public class LoginRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and rejects a second call.
   */
  private LoginRegisterFragment target;

  /**
   * Kept so unbind can remove the listener, because target.btnLogin is nulled before that step.
   */
  private View loginClickView;
  private View registerClickView;
  private View facebookClickView;
  private View googleClickView;

  @UiThread
  public LoginRegisterFragment_ViewBinding(final LoginRegisterFragment target, View source) {
    this.target = target;

    // Reused for each button: the view is found as a plain View, cast to its field type, then
    // given a listener.
    View view;
    // Every lookup is required and typed, so a missing id or a wrong view class throws with the
    // field name in the message.
    target.tabloginRegister = Utils.findRequiredViewAsType(source, R.id.tabloginRegister, "field 'tabloginRegister'", TabLayout.class);
    target.etEmailLogin = Utils.findRequiredViewAsType(source, R.id.etEmailLogin, "field 'etEmailLogin'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.frameLogin = Utils.findRequiredViewAsType(source, R.id.frameLogin, "field 'frameLogin'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etNoHp = Utils.findRequiredViewAsType(source, R.id.etNoHp, "field 'etNoHp'", EditText.class);
    target.etPasswordReg = Utils.findRequiredViewAsType(source, R.id.etPasswordReg, "field 'etPasswordReg'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.etPasswordAgain, "field 'etPasswordAgain'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.frameRegister = Utils.findRequiredViewAsType(source, R.id.frameRegister, "field 'frameRegister'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    // The description also names the click method, so a missing button reports both bindings it
    // breaks.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickView'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
    loginClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step runs on the
    // main thread, across all such listeners, so a quick double tap on Login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view along, because onClickView switches on its id.
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClickView'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", AppCompatButton.class);
    registerClickView = view;
    // Register uses the same handler as Login; onClickView tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFacebookLogin, "field 'btnFacebookLogin' and method 'onClickView'");
    target.btnFacebookLogin = Utils.castView(view, R.id.btnFacebookLogin, "field 'btnFacebookLogin'", AppCompatImageView.class);
    facebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoogleLogin, "field 'btnGoogleLogin' and method 'onClickView'");
    target.btnGoogleLogin = Utils.castView(view, R.id.btnGoogleLogin, "field 'btnGoogleLogin'", AppCompatImageView.class);
    googleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // These two are bound after the buttons, and each lookup is independent, so the order does not
    // matter.
    target.choseLogin = Utils.findRequiredViewAsType(source, R.id.choseLogin, "field 'choseLogin'", LinearLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is nulled.
    LoginRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind hits the check above and throws.
    this.target = null;

    target.tabloginRegister = null;
    target.etEmailLogin = null;
    target.etPassword = null;
    target.frameLogin = null;
    target.etName = null;
    target.etEmail = null;
    target.etNoHp = null;
    target.etPasswordReg = null;
    target.etPasswordAgain = null;
    target.etAddress = null;
    target.frameRegister = null;
    target.contentView = null;
    target.errorView = null;
    target.loadingView = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnFacebookLogin = null;
    target.btnGoogleLogin = null;
    target.choseLogin = null;
    target.errorImg = null;

    // Detaching the listeners stops a late click from calling onClickView on a fragment whose
    // views are gone.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    facebookClickView.setOnClickListener(null);
    facebookClickView = null;
    googleClickView.setOnClickListener(null);
    googleClickView = null;
  }
}
