/*
 * Connects StaticPageFragment's annotated fields to the views of its inflated layout by id, and
 * clears them again on unbind. The constructor does all lookups at once, so each of the seven ids
 * must exist in the layout with the declared type.
 */
package com.lanrania.modules.static_page;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrania.R;

public class StaticPageFragment_ViewBinding implements Unbinder {
  private StaticPageFragment target;

  public StaticPageFragment_ViewBinding(StaticPageFragment target, View source) {
    // Kept so unbind knows which fragment to clear.
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btnGo, "field 'btnGo'", Button.class);
  }

  @Override
  public void unbind() {
    StaticPageFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.webView = null;
    target.contentView = null;
    target.errorImg = null;
    target.errorView = null;
    target.loadingView = null;
    target.btnGo = null;
  }
}
