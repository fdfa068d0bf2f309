/*
 * Finds the row's title and date TextViews under the given root and stores them in the holder.
 * unbind clears them and throws on any later call.
 */
package com.lanrania.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrania.R;

public class ItemHistoryHolder_ViewBinding implements Unbinder {
  private ItemHistoryHolder target;

  @UiThread
  public ItemHistoryHolder_ViewBinding(ItemHistoryHolder target, View source) {
    this.target = target;

    // Both lookups throw, naming the quoted field, when the id is missing or the view is of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemHistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
  }
}
