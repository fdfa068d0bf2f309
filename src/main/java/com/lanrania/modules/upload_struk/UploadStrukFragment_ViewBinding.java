/*
 * Wires UploadStrukFragment's annotated fields to its layout's views by id and routes clicks on
 * the image, date and send views to onClickView. Each of the ten lookups requires its id to exist
 * with the declared type. The three clickable views are also kept in fields, so unbind can detach
 * their listeners after the fragment's fields are nulled. A second unbind throws because target is
 * already cleared.
 */
package com.lanrania.modules.upload_struk;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrania.R;

public class UploadStrukFragment_ViewBinding implements Unbinder {
  private UploadStrukFragment target;

  /**
   * This field and the next two keep the image, date and send views, the only ones given click
   * listeners, for unbind.
   */
  private View view7f0a00fa;

  private View view7f0a00c6;

  private View view7f0a0072;

  public UploadStrukFragment_ViewBinding(final UploadStrukFragment target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View, because the same object becomes both the field and the
    // listener's host.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClickView'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view7f0a00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onClickView can branch by its id.
        target.onClickView(clicked);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onClickView'");
    target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", Button.class);
    view7f0a00c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onClickView'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    view7f0a0072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RelativeLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.errorImg, "field 'errorImg'", ImageView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UploadStrukFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.etAddress = null;
    target.etCode = null;
    target.etPrice = null;
    target.etDate = null;
    target.btnSend = null;
    target.contentView = null;
    target.errorImg = null;
    target.errorView = null;
    target.loadingView = null;

    // Removing the listeners drops the views' references to the fragment, which each anonymous
    // listener holds through the captured target.
    view7f0a00fa.setOnClickListener(null);
    view7f0a00fa = null;
    view7f0a00c6.setOnClickListener(null);
    view7f0a00c6 = null;
    view7f0a0072.setOnClickListener(null);
    view7f0a0072 = null;
  }
}
