/*
 * Looks up the four views of BottomSheetFragment by id, stores them in its fields, and clears them
 * again in unbind; it sets no click listeners. Each lookup throws if the view is missing from the
 * layout or has another type.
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

public class BottomSheetFragment_ViewBinding implements Unbinder {
  private BottomSheetFragment target;

  @UiThread
  public BottomSheetFragment_ViewBinding(BottomSheetFragment target, View source) {
    this.target = target;

    target.frameScanQR = Utils.findRequiredViewAsType(source, R.id.frameScanQR, "field 'frameScanQR'", FrameLayout.class);
    target.etActivationCode = Utils.findRequiredViewAsType(source, R.id.etActivationCode, "field 'etActivationCode'", EditText.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", Button.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetFragment target = this.target;
    // unbind works once; the target field being null marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these fields leaves the fragment holding no views from the destroyed layout.
    target.frameScanQR = null;
    target.etActivationCode = null;
    target.btnDone = null;
    target.bottomSheet = null;
  }
}
