/*
 * Butter Knife view binder for SplashScreenFragment that fills its seven @BindView fields from the
 * layout and nulls them again in unbind. No click listeners are attached here.
 */
package com.lanrania.modules.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrania.R;

public class SplashScreenFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets this to null to mark the binding as cleared.
   */
  private SplashScreenFragment target;

  /**
   * Each lookup throws IllegalStateException if its id is missing from the layout or has the wrong
   * type.
   */
  public SplashScreenFragment_ViewBinding(SplashScreenFragment target, View source) {
    this.target = target;

    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.emptyContainer, "field 'emptyContainer'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashScreenFragment target = this.target;
    // A second unbind throws rather than clearing an already detached fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.contentView = null;
    target.emptyView = null;
    target.emptyContainer = null;
    target.errorView = null;
    target.loadingView = null;
    target.errorImg = null;
  }
}
