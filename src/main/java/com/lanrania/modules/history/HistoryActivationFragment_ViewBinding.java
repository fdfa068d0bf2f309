/*
 * Assigns the history fragment's ten view fields from a source view and wires the two date buttons
 * and the search icon to its onClickView. Each lookup throws if the id is absent or the view has
 * the wrong type. The three clickable views are kept here so unbind can remove their listeners
 * after the fragment's fields are nulled. unbind works once; a second call throws.
 */
package com.lanrania.modules.history;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrania.R;

public class HistoryActivationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were cleared.
   */
  private HistoryActivationFragment target;

  /**
   * Kept so unbind can remove the listener after target.btnDateStart is nulled.
   */
  private View btnDateStartClickView;

  private View btnDateEndClickView;

  private View btnSearchClickView;

  @UiThread
  public HistoryActivationFragment_ViewBinding(final HistoryActivationFragment target,
      View source) {
    this.target = target;

    // Shared holder: each clickable view is found untyped, then cast into its field and given a
    // listener.
    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.emptyContainer, "field 'emptyContainer'", LinearLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btnDateStart, "field 'btnDateStart' and method 'onClickView'");
    target.btnDateStart = Utils.castView(view, R.id.btnDateStart, "field 'btnDateStart'", Button.class);
    btnDateStartClickView = view;
    // Debounced forwarder; onClickView tells the buttons apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDateEnd, "field 'btnDateEnd' and method 'onClickView'");
    target.btnDateEnd = Utils.castView(view, R.id.btnDateEnd, "field 'btnDateEnd'", Button.class);
    btnDateEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClickView'");
    // Cast to AppCompatImageView to match the field type; another widget type under this id makes
    // castView throw.
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", AppCompatImageView.class);
    btnSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.rv = null;
    target.contentView = null;
    target.emptyView = null;
    target.emptyContainer = null;
    target.errorImg = null;
    target.errorView = null;
    target.loadingView = null;
    target.btnDateStart = null;
    target.btnDateEnd = null;
    target.btnSearch = null;

    // Uses the retained views, since the matching fragment fields were set to null above.
    btnDateStartClickView.setOnClickListener(null);
    btnDateStartClickView = null;
    btnDateEndClickView.setOnClickListener(null);
    btnDateEndClickView = null;
    btnSearchClickView.setOnClickListener(null);
    btnSearchClickView = null;
  }
}
