/*
 * Lets a cashier submit a member upgrade code, either scanned from a QR code by a camera view
 * placed in frameScanQR or typed into etActivationCode, and sends it to DashboardPresenter.check.
 * The reply comes back through setData. A successful Model is turned into JSON and opened as a new
 * DetailMemberFragment. A failed one shows an alert that rebuilds the scanner. initScannerView
 * builds the scanner on view creation, on resume and after the camera permission answer, and the
 * camera is stopped on pause and destroy.
 */
package com.lanrania.modules.dashboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrania.R;
import com.lanrania.base.BaseLceRefreshFragment;
import com.lanrania.models.Model;
import com.lanrania.modules.detail_member.DetailMemberFragmentBuilder;
import com.google.gson.Gson;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class DashboardFragment extends BaseLceRefreshFragment<SwipeRefreshLayout, Model, XDashboardView, DashboardPresenter>
        implements XDashboardView, ZXingScannerView.ResultHandler {

    @BindView(R.id.contentView)
    SwipeRefreshLayout contentView;
    @BindView(R.id.errorImg)
    ImageView errorImg;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.btnVerification)
    Button btnVerification;
    @BindView(R.id.etActivationCode)
    EditText etActivationCode;
    @BindView(R.id.frameScanQR)
    FrameLayout frameScanQR;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private ZXingScannerView mScannerView;

    @Override
    public DashboardPresenter createPresenter() {
        return new DashboardPresenter(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);

        mListener.setToolbar(false, true, "Clandys Cashier");

        // On focus, the scroll to the top is posted rather than run inside the focus callback, so
        // it happens after the current pass of the UI thread has finished.
        etActivationCode.setOnFocusChangeListener((focusedView, hasFocus) -> {
            if (hasFocus) {
                nestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The page may have been left, and its views unbound, before this runs.
                        if (nestedScrollView != null) {
                            nestedScrollView.fullScroll(View.FOCUS_UP);
                        }
                    }
                });
            }
        });

        // The scanner is built whether or not permission is granted yet;
        // onRequestPermissionsResult builds it again once the user answers.
        doRequestPermission();
        initScannerView();

    }

    /**
     * Called from onViewCreated, onResume, the permission answer and the failure alert, so it runs
     * twice in a row on first display. Each call builds a new scanner, routes its results to
     * handleResult and starts its camera.
     */
    private void initScannerView() {
        // The scanner made before is stopped and taken out, so only one holds the camera.
        if (mScannerView != null) {
            mScannerView.stopCamera();
            frameScanQR.removeView(mScannerView);
        }
        mScannerView = new ZXingScannerView(getContext());
        mScannerView.setAutoFocus(true);
        mScannerView.setResultHandler(this);
        frameScanQR.addView(mScannerView);
        mScannerView.startCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        initScannerView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the camera is stopped here; onResume builds a new scanner rather than restarting
        // this one.
        mScannerView.stopCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mScannerView.stopCamera();
    }

    @SuppressLint("NewApi")
    private void doRequestPermission() {
        // Runtime permission checks exist from API 23 (M) on, and below that the install-time
        // grant applies; @SuppressLint silences lint about calling checkSelfPermission on the
        // Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is the value matched in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // The scanner is rebuilt whatever the answer was; grantResults is not read.
                initScannerView();
                break;
        }
    }


    @Override
    public void setData(Model data) {
        if (data.getStatus()) {
            showToast(data.getText());

            Gson gson = new Gson();
            // The whole reply, member and upgrade data included, travels to the detail screen as a
            // JSON argument, which DetailMemberFragment parses back into a Model.
            String json = gson.toJson(data);

            etActivationCode.setText("");
            mListener.gotoPage(new DetailMemberFragmentBuilder(json).build(), true, "Detail Member");

        } else {
            // On failure a new scanner is built only when the alert is confirmed.
            myAlert(false, false)
                    .setTitleText("GAGAL")
                    .setContentText(data.getText())
                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        initScannerView();
                    })
                    .show();
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        contentView.setRefreshing(false);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return "Koneksi bermasalah\nKetuk untuk memuat ulang";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dashboard;
    }


    @OnClick({R.id.btnVerification})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnVerification:
                // An empty field gets an inline error and focus instead of a request; text of only
                // spaces is not empty and is sent as typed.
                if (etActivationCode.getText().toString().isEmpty()) {
                    etActivationCode.setError("Kode aktivasi tidak boleh kosong");
                    etActivationCode.requestFocus();
                } else {
                    presenter.check(false, etActivationCode.getText().toString());
                }
                break;
        }
    }


    @Override
    public void handleResult(Result rawResult) {
        // A scanned code goes to the same check as a typed one, without the empty-text test.
        String code = rawResult.getText();
        presenter.check(false, code);
    }

}
