/*
 * Looks up ItemLoadingHolder's progress bar, refresh icon, message text and error panel under the
 * row view. It also routes the panel's clicks to onViewClicked through a debouncing listener. The
 * panel view is kept so unbind can remove that listener. unbind then nulls the holder's fields and
 * can run only once.
 */
package com.lanrania.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrania.R;

public class ItemLoadingHolder_ViewBinding implements Unbinder {
  private ItemLoadingHolder target;

  private View errorViewClick;

  @UiThread
  public ItemLoadingHolder_ViewBinding(final ItemLoadingHolder target, View source) {
    this.target = target;

    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorMsg, "field 'tvErrorMsg'", TextView.class);
    // The panel is found as a plain View to set the click listener, then cast to RelativeLayout
    // for the field.
    view = Utils.findRequiredView(source, R.id.errorView, "field 'errorView' and method 'onViewClicked'");
    target.errorView = Utils.castView(view, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    errorViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemLoadingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.loadingView = null;
    target.ivRefresh = null;
    target.tvErrorMsg = null;
    target.errorView = null;

    errorViewClick.setOnClickListener(null);
    errorViewClick = null;
  }
}
