/*
 * Wires PopUpNotif's bound fields and its click method to views found under a root view. Each
 * required view is looked up by id and cast. Both buttons send clicks through debouncing listeners
 * into onClickView, and the button views are kept so unbind can remove those listeners. unbind
 * works once: it nulls the target's fields and the listeners, releasing the activity's views.
 */
package com.lanrania.fcm;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrania.R;

public class PopUpNotif_ViewBinding implements Unbinder {
  private PopUpNotif target;

  private View btnNegativeView;
  private View btnPositiveView;

  @UiThread
  public PopUpNotif_ViewBinding(PopUpNotif target) {
    // With no root given, lookups start at the window's decor view, which holds the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopUpNotif_ViewBinding(final PopUpNotif target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btnNegative, "field 'btnNegative' and method 'onClickView'");
    target.btnNegative = Utils.castView(view, R.id.btnNegative, "field 'btnNegative'", TextView.class);
    btnNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.frameNegative = Utils.findRequiredViewAsType(source, R.id.frameNegative, "field 'frameNegative'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnPositive, "field 'btnPositive' and method 'onClickView'");
    target.btnPositive = Utils.castView(view, R.id.btnPositive, "field 'btnPositive'", TextView.class);
    btnPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.framePositive = Utils.findRequiredViewAsType(source, R.id.framePositive, "field 'framePositive'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopUpNotif target = this.target;
    // A second call throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
    target.btnNegative = null;
    target.frameNegative = null;
    target.btnPositive = null;
    target.framePositive = null;

    btnNegativeView.setOnClickListener(null);
    btnNegativeView = null;
    btnPositiveView.setOnClickListener(null);
    btnPositiveView = null;
  }
}
