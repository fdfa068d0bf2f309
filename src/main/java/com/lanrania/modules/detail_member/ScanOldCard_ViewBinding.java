/*
 * Binds the four views of the ScanOldCard dialog from a view tree and clears them on unbind. No
 * click listeners are set here; the dialog wires btnDone itself. The one-argument constructor uses
 * the dialog window's decor view as the source.
 */
package com.lanrania.modules.detail_member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrania.R;

public class ScanOldCard_ViewBinding implements Unbinder {
  private ScanOldCard target;

  @UiThread
  public ScanOldCard_ViewBinding(ScanOldCard target) {
    // Looks views up under the window's decor view, so it must run after setContentView, as
    // ScanOldCard.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanOldCard_ViewBinding(ScanOldCard target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.frameScanQR = Utils.findRequiredViewAsType(source, R.id.frameScanQR, "field 'frameScanQR'", FrameLayout.class);
    target.etActivationCode = Utils.findRequiredViewAsType(source, R.id.etActivationCode, "field 'etActivationCode'", EditText.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", Button.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanOldCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.frameScanQR = null;
    target.etActivationCode = null;
    target.btnDone = null;
    target.bottomSheet = null;
  }
}
