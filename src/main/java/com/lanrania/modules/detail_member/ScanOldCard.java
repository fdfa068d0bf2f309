/*
 * Full-screen dialog that reads an old member card code, either from a camera barcode scan or from
 * typed input, and hands it to the listener's setOldCode before it closes. onCreate binds the
 * views, adds a ZXing scanner view into frameScanQR and starts the camera. onStop stops the
 * camera. setListener must be called before the dialog is shown, because both the scan result and
 * the Done button call the listener without a null check.
 */
package com.lanrania.modules.detail_member;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrania.R;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanOldCard extends Dialog implements ZXingScannerView.ResultHandler {
  @BindView(R.id.frameScanQR)
  FrameLayout frameScanQR;
  @BindView(R.id.etActivationCode)
  EditText etActivationCode;
  @BindView(R.id.btnDone)
  Button btnDone;
  @BindView(R.id.bottom_sheet)
  LinearLayout bottomSheet;
  Context mContext;
  private ZXingScannerView mScannerView;
  /**
   * Must be set before a scan or a Done click; both paths call it directly.
   */
  XDetailMemberView   listener;
  public void setListener(XDetailMemberView listener){
    this.listener = listener;
  }
  public ScanOldCard(@NonNull Context context) {
    super(context, R.style.AppFullScreenMyTheme);
    mContext = context;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.bottom_sheet_fragment);
    // Binding must come before initScannerView, which adds the scanner into the bound frameScanQR.
    ButterKnife.bind(this);
    initScannerView();
    mScannerView.startCamera();
    btnDone.setOnClickListener(v-> {
      // Empty input shows an error on the field and keeps the dialog open; the text is not
      // trimmed, so input of only spaces is accepted.
      if (etActivationCode.getText().toString().isEmpty()){
        etActivationCode.setError("Kode kartu member lama tidak boleh kosong");
        etActivationCode.requestFocus();
      }else {
        listener.setOldCode(etActivationCode.getText().toString());
        dismiss();
      }
    });

  }

  private void initScannerView() {
    mScannerView = new ZXingScannerView(getContext());
    mScannerView.setAutoFocus(true);
    mScannerView.setResultHandler(this);
    frameScanQR.addView(mScannerView);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Stops the camera whenever the dialog stops, including after the dismiss calls on either
    // path.
    mScannerView.stopCamera();
  }

  @Override
  public void handleResult(Result result) {
    // The dialog is dismissed on the first decoded result, so only one scan is delivered per
    // showing.
    listener.setOldCode(result.getText());
    dismiss();
  }
}
