/*
 * Connects HistoryDetailFragment's view fields to the views under a given layout root, and later
 * clears them. The constructor looks up each id under source and assigns the view cast to its
 * field type. unbind nulls the same fields, so the fragment holds no views once its layout is
 * gone.
 */
package com.lanrania.modules.history_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrania.R;

public class HistoryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as used up.
   */
  private HistoryDetailFragment target;

  @UiThread
  public HistoryDetailFragment_ViewBinding(HistoryDetailFragment target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvNoKartu = Utils.findRequiredViewAsType(source, R.id.tvNoKartu, "field 'tvNoKartu'", TextView.class);
    target.tvNoKartuLama = Utils.findRequiredViewAsType(source, R.id.tvNoKartuLama, "field 'tvNoKartuLama'", TextView.class);
    target.lnNoKartuLama = Utils.findRequiredViewAsType(source, R.id.lnNoKartuLama, "field 'lnNoKartuLama'", LinearLayout.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tvExpired, "field 'tvExpired'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    HistoryDetailFragment target = this.target;
    // A second unbind fails fast instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.contentView = null;
    target.errorImg = null;
    target.errorView = null;
    target.loadingView = null;
    target.tvStatus = null;
    target.tvNoKartu = null;
    target.tvNoKartuLama = null;
    target.lnNoKartuLama = null;
    target.tvExpired = null;
  }
}
