/*
 * Butter Knife view binder for MainDashboardFragment that fills each @BindView field from the
 * inflated layout and routes clicks on the logout button and the scan and history cards to
 * onClickView. The constructor does all lookups at once, and unbind later reverses them. The two
 * steps must pair one-to-one, because unbind refuses a second call.
 */
package com.lanrania.modules.main_dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrania.R;

public class MainDashboardFragment_ViewBinding implements Unbinder {
  /**
   * The target is held only until unbind, which sets it to null to mark the binding as cleared.
   */
  private MainDashboardFragment target;

  /**
   * These three fields keep their own references to the clickable views, because unbind nulls the
   * fragment's fields before it detaches the listeners.
   */
  private View btnLogoutView;

  private View cvScanView;

  private View cvHistoryView;

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is absent from the layout or
   * has the wrong type; the quoted string names the field in that error. So every one of these ids
   * must exist in fragment_main_dashboard.
   */
  public MainDashboardFragment_ViewBinding(final MainDashboardFragment target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", AppCompatImageView.class);
    target.tvCashierUserName = Utils.findRequiredViewAsType(source, R.id.tvCashierUserName, "field 'tvCashierUserName'", TextView.class);
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tvOutletName, "field 'tvOutletName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTotalScan = Utils.findRequiredViewAsType(source, R.id.tvTotalScan, "field 'tvTotalScan'", TextView.class);
    target.tvTotalMember = Utils.findRequiredViewAsType(source, R.id.tvTotalMember, "field 'tvTotalMember'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    // Clickable views are looked up once, cast into the field, kept for unbind and given a
    // listener. The error text names both the field and the method because both depend on this id.
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClickView'");
    target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    // DebouncingOnClickListener ignores a click that comes while another debounced click is still
    // pending, which keeps a double tap from opening two logout dialogs or two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The loading, content and error views used by the LCE base class are bound here as well, so
    // the base can switch between them.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cvScan, "field 'cvScan' and method 'onClickView'");
    target.cvScan = Utils.castView(view, R.id.cvScan, "field 'cvScan'", CardView.class);
    cvScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvHistory, "field 'cvHistory' and method 'onClickView'");
    target.cvHistory = Utils.castView(view, R.id.cvHistory, "field 'cvHistory'", CardView.class);
    cvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.swipeRefreshh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshh, "field 'swipeRefreshh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MainDashboardFragment target = this.target;
    // A second unbind fails loudly instead of silently touching a fragment that is already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding destroyed views. After this point
    // setData would fail on these fields.
    target.img = null;
    target.tvCashierUserName = null;
    target.tvOutletName = null;
    target.tvAddress = null;
    target.tvTotalScan = null;
    target.tvTotalMember = null;
    target.tvTotalAmount = null;
    target.btnLogout = null;
    target.contentView = null;
    target.errorImg = null;
    target.errorView = null;
    target.loadingView = null;
    target.cvScan = null;
    target.cvHistory = null;
    target.swipeRefreshh = null;

    // Listeners are removed so the views no longer reference the fragment through the anonymous
    // click handlers.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    cvScanView.setOnClickListener(null);
    cvScanView = null;
    cvHistoryView.setOnClickListener(null);
    cvHistoryView = null;
  }
}
