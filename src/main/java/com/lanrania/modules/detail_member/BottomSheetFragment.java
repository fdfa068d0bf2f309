/*
 * Bottom sheet dialog that inflates bottom_sheet_fragment, binds its views, and places a camera
 * scanner view in frameScanQR as soon as the view is created. The camera is stopped when the view
 * is destroyed.
 */
package com.lanrania.modules.detail_member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrania.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BottomSheetFragment extends BottomSheetDialogFragment implements ZXingScannerView.ResultHandler {

    @BindView(R.id.frameScanQR)
    FrameLayout frameScanQR;
    @BindView(R.id.etActivationCode)
    EditText etActivationCode;
    @BindView(R.id.btnDone)
    Button btnDone;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;

    private ZXingScannerView mScannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_fragment, container, false);
        // Binding has to come first, since initScannerView adds the scanner into the bound
        // frameScanQR.
        ButterKnife.bind(this, v);

        initScannerView();

        return v;
    }

    private void initScannerView() {
        // Each call adds another scanner without removing an earlier one; it is only called from
        // onCreateView, once per view.
        mScannerView = new ZXingScannerView(getContext());
        mScannerView.setAutoFocus(true);
        mScannerView.setResultHandler(this);
        frameScanQR.addView(mScannerView);
        mScannerView.startCamera();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the camera opened in onCreateView.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {

    }
}
