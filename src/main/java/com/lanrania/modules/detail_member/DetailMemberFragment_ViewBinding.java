/*
 * Binds the member-detail fragment's view fields from a source view and sends clicks on four
 * buttons to the fragment's onClickView. The constructor looks up each required view by id and
 * writes it into the target's fields. ButterKnife's Utils throws if an id is absent or the view
 * has another type, so the layout must contain every id listed. Each clickable view is also kept
 * in this class, so unbind can detach its listener after the fragment's fields are nulled. unbind
 * works once; a second call throws.
 */
package com.lanrania.modules.detail_member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrania.R;

public class DetailMemberFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private DetailMemberFragment target;

  /**
   * Kept apart from target.btnScanOldCard so unbind can still reach the view to remove its
   * listener after that field is set to null.
   */
  private View scanOldCardClickView;

  private View openCalendarClickView;

  private View aktivasiClickView;

  private View clearOldMemberDataClickView;

  @UiThread
  public DetailMemberFragment_ViewBinding(final DetailMemberFragment target, View source) {
    this.target = target;

    // Shared holder for each clickable view: it is found untyped first, so the same instance can
    // be cast into the field and given a listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNoHp = Utils.findRequiredViewAsType(source, R.id.tvNoHp, "field 'tvNoHp'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnScanOldCard, "field 'btnScanOldCard' and method 'onClickView'");
    target.btnScanOldCard = Utils.castView(view, R.id.btnScanOldCard, "field 'btnScanOldCard'", Button.class);
    scanOldCardClickView = view;
    // Debounced listener that passes the clicked view to onClickView; the same method serves all
    // four buttons, so it must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvOldNumberCard = Utils.findRequiredViewAsType(source, R.id.tvOldNumberCard, "field 'tvOldNumberCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOpenCalendar, "field 'btnOpenCalendar' and method 'onClickView'");
    target.btnOpenCalendar = Utils.castView(view, R.id.btnOpenCalendar, "field 'btnOpenCalendar'", Button.class);
    openCalendarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAktivasi, "field 'btnAktivasi' and method 'onClickView'");
    target.btnAktivasi = Utils.castView(view, R.id.btnAktivasi, "field 'btnAktivasi'", Button.class);
    aktivasiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.lnExpiredAt = Utils.findRequiredViewAsType(source, R.id.lnExpiredAt, "field 'lnExpiredAt'", LinearLayout.class);
    target.frameScanQR = Utils.findRequiredViewAsType(source, R.id.frameScanQR, "field 'frameScanQR'", FrameLayout.class);
    target.etActivationCode = Utils.findRequiredViewAsType(source, R.id.etActivationCode, "field 'etActivationCode'", EditText.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", Button.class);
    // The layout id bottom_sheet is bound to the field bottomSheet.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    // Last clickable view; it follows the same find, cast, store and listen steps as the three
    // buttons above.
    view = Utils.findRequiredView(source, R.id.btnClearOldMemberData, "field 'btnClearOldMemberData' and method 'onClickView'");
    target.btnClearOldMemberData = Utils.castView(view, R.id.btnClearOldMemberData, "field 'btnClearOldMemberData'", Button.class);
    clearOldMemberDataClickView = view;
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
    DetailMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a repeated unbind stops at the check above instead
    // of nulling fields twice.
    this.target = null;

    target.tvName = null;
    target.tvNoHp = null;
    target.tvAddress = null;
    target.btnScanOldCard = null;
    target.tvOldNumberCard = null;
    target.btnOpenCalendar = null;
    target.contentView = null;
    target.btnAktivasi = null;
    target.errorImg = null;
    target.errorView = null;
    target.loadingView = null;
    target.lnExpiredAt = null;
    target.frameScanQR = null;
    target.etActivationCode = null;
    target.btnDone = null;
    target.bottomSheet = null;
    target.btnClearOldMemberData = null;

    // Listeners are removed through the retained views because the fragment's button fields were
    // nulled just above.
    scanOldCardClickView.setOnClickListener(null);
    scanOldCardClickView = null;
    openCalendarClickView.setOnClickListener(null);
    openCalendarClickView = null;
    aktivasiClickView.setOnClickListener(null);
    aktivasiClickView = null;
    clearOldMemberDataClickView.setOnClickListener(null);
    clearOldMemberDataClickView = null;
  }
}
