/*
 * Connects DashboardFragment's annotated fields to views in the inflated layout, sends
 * btnVerification clicks to onClickView, and undoes both in unbind. Each lookup throws if the id
 * is missing or the view has another type, so removing or retyping one of these views in the
 * layout fails when the fragment binds.
 */
package com.lanrania.modules.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrania.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after the fragment's field is
   * nulled.
   */
  private View btnVerificationView;

  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", SwipeRefreshLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    // Looked up once as a plain View because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnVerification, "field 'btnVerification' and method 'onClickView'");
    target.btnVerification = Utils.castView(view, R.id.btnVerification, "field 'btnVerification'", Button.class);
    btnVerificationView = view;
    // The debouncing listener ignores extra clicks that arrive before the current one is handled,
    // so a quick double tap does not send two checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.etActivationCode = Utils.findRequiredViewAsType(source, R.id.etActivationCode, "field 'etActivationCode'", EditText.class);
    target.frameScanQR = Utils.findRequiredViewAsType(source, R.id.frameScanQR, "field 'frameScanQR'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // The target field doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that runs later, such as the
    // fragment's posted scroll, has to test them first.
    target.contentView = null;
    target.errorImg = null;
    target.errorView = null;
    target.loadingView = null;
    target.btnVerification = null;
    target.etActivationCode = null;
    target.frameScanQR = null;
    target.nestedScrollView = null;

    btnVerificationView.setOnClickListener(null);
    btnVerificationView = null;
  }
}
