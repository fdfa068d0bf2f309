/*
 * Collects a receipt photo, branch address, transaction code, total and date, and uploads them
 * through the presenter. Tapping the image asks for camera and storage permission and opens the
 * camera under request code 2. onActivityResult sends that photo to a fixed 3:4 crop; the crop
 * result then replaces uriImage and is previewed. The date picker stores a yyyy-MM-dd string in
 * DateNotFormated while the button shows a formatted version. Send validates the fields in a fixed
 * order before calling save. setData clears the form and goes back on success, or shows an alert
 * on failure.
 */
package com.lanrania.modules.upload_struk;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrania.R;
import com.lanrania.base.BaseMvpLceFragment;
import com.lanrania.models.Model;
import com.lanrania.utility.CommonUtilities;
import com.lanrania.utility.CurrencyWatcher;
import com.lanrania.utility.FunctionMedia;
import com.lanrania.utility.Logs;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Calendar;

public class UploadStrukFragment extends BaseMvpLceFragment<RelativeLayout, Model, XUploadStrukView, UploadStrukPresenter> implements XUploadStrukView {

    public UploadStrukFragment() {}

    @Override public UploadStrukPresenter createPresenter() {
        return new UploadStrukPresenter(getContext());
    }

    @BindView(R.id.img) ImageView img;
    @BindView(R.id.etAddress) EditText etAddress;
    @BindView(R.id.etCode) EditText etCode;
    @BindView(R.id.etPrice) EditText etPrice;
    @BindView(R.id.etDate) Button etDate;
    @BindView(R.id.btnSend) Button btnSend;

    @BindView(R.id.contentView) RelativeLayout contentView;
    @BindView(R.id.errorImg) ImageView errorImg;
    @BindView(R.id.errorView) TextView errorView;
    @BindView(R.id.loadingView) ProgressBar loadingView;

    /**
     * Set to the camera's output target when the camera opens, then replaced by the cropped
     * image's URI, or back to null when the camera gives no photo. Null means no image, which
     * blocks sending.
     */
    private Uri uriImage = null;
    /**
     * Holds the picked date as yyyy-MM-dd, the form sent to the server. It is null until a date is
     * picked, and null again after a successful upload.
     */
    private String DateNotFormated = null;
    private String action;



    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Nothing loads when the screen opens, so the progress bar starts hidden until send calls
        // showLoading.
        loadingView.setVisibility(View.GONE);
        mListener.setToolbar(false, true, "Unggah Nota");

        //set rupiah watcher
        etPrice.addTextChangedListener(new CurrencyWatcher(etPrice));
    }

    @Override protected int getLayoutRes() {
        return R.layout.fragment_upload_struk;
    }


    @Override protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return e.getMessage();
    }

    /**
     * Does nothing: the screen fetches no data, and its only request is the upload started by
     * send.
     */
    @Override public void loadData(boolean pullToRefresh) {}


    @Override public void setData(Model data) {
        Logs.d("XXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        // Ends the loading state started by the send branch, whatever the upload's outcome.
        hideLoading();
        if (data.getStatus()) {
            showToast(data.getText());
            // On success every input returns to its start: empty texts, the "..." date placeholder
            // that send checks for, no date and no image. A next upload therefore needs a new
            // photo.
            etAddress.setText("");
            etPrice.setText("");
            etCode.setText("");
            etDate.setText("...");
            DateNotFormated = null;
            uriImage = null;
            Picasso.get().load(R.drawable.take_image).into(img);
            mListener.back();
        } else {
            // On failure the form is kept as entered, so the user can send again after reading the
            // server's text.
            myAlert(false, false)
                    .setTitleText("GAGAL")
                    .setContentText(data.getText())
                    .setConfirmClickListener(alert -> alert.dismiss())
                    .show();
        }
    }

    /**
     * Handles clicks on the image, date and send buttons
     * */
    @OnClick({R.id.img, R.id.btnSend, R.id.etDate})
    public void onClickView(View view) {
        // One handler serves all three bound views and branches on the clicked view's id.
        int i = view.getId();
        if (i == R.id.etDate) {

            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {        // this method is called when the date in the dialog box is set
                                public void onDateSet(DatePicker view, int year, int month, int day) {
                                    Calendar myCalendar = Calendar.getInstance();
                                    myCalendar.set(Calendar.YEAR, year);
                                    myCalendar.set(Calendar.MONTH, month);
                                    myCalendar.set(Calendar.DAY_OF_MONTH, day);
                                    // The picker's month is 0-based, hence the +1. With month
                                    // index 2 and day 5, the padding below yields "03" and "05",
                                    // so DateNotFormated ends in -03-05.
                                    String monthFormat = myCalendar.get(Calendar.MONTH)+1 + "";  // month number, 1-based
                                    String dayFormat = myCalendar.get(Calendar.DAY_OF_MONTH) + "";

                                    if(monthFormat.length() < 2){
                                        monthFormat = "0" + monthFormat;
                                    }
                                    if(dayFormat.length() < 2){
                                        dayFormat = "0" + dayFormat;
                                    }
                                    DateNotFormated = myCalendar.get(Calendar.YEAR) + "-" + monthFormat + "-" + dayFormat;
                                    // The padded string matches the yyyy-MM-dd pattern given here,
                                    // so it parses back for display.
                                    String newDate =  CommonUtilities.getFormatedDateIndonesia(DateNotFormated, "yyyy-MM-dd", true, false);

                                    etDate.setText(newDate); // show the formatted date on the button
                                }

                            };

            // The dialog always opens on today's date, not on a date picked earlier.
            new DatePickerDialog(getContext(), R.style.AppThemeDialog, date, Calendar.getInstance().get(Calendar.YEAR)
                    , Calendar.getInstance().get(Calendar.MONTH)
                    , Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show();     // create a new dialog box
        } else if (i == R.id.btnSend) {
            // Checks run in this order and stop at the first failure: image, address, code, total,
            // then date. Text fields get focus and an inline error.
            if (uriImage == null) {
                showToast("Gambar tidak boleh kosong");
            } else if (etAddress.getText().toString().isEmpty()) {
                etAddress.requestFocus();
                etAddress.setError("Alamat/ Cabang tidak boleh kosong");
            } else if (etCode.getText().toString().isEmpty()) {
                etCode.requestFocus();
                etCode.setError("Kode Transaksi tidak boleh kosong");
            } else if (etPrice.getText().toString().isEmpty()) {
                etPrice.requestFocus();
                etPrice.setError("Total tidak boleh kosong");
            } else if (etDate.getText().equals("...")) {
                etDate.setError("Tanggal tidak boleh kosong");
                showToast("Tanggal tidak boleh kosong");
            } else {
                File f = new File(uriImage.getPath());
                showLoading("Mengunggah...", false);
                // Dots are stripped from the total before sending, so "1.250.000" is sent as
                // "1250000".
                presenter.save(f, etAddress.getText().toString(), etCode.getText().toString(),
                        etPrice.getText().toString().replaceAll("[.]", ""), DateNotFormated);
            }

        } else if (i == R.id.img) {
            // RxPermissions emits true only if all three permissions are granted.
            new RxPermissions(getActivity())
                    .request(Manifest.permission.CAMERA
                            , Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override public void onSubscribe(Disposable d) {}

                        @Override public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                // Request code 2 ties the camera result back to onActivityResult,
                                // which crops from this URI.
                                uriImage = FunctionMedia.Camera(UploadStrukFragment.this, 2);
                            } else {
                                Toast.makeText(getContext(), "Tidak bisa terhubung ke kamera.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override public void onError(Throwable e) {
                            // A permission error gets the same message as a refusal.
                            Toast.makeText(getContext(), "Tidak bisa terhubung ke kamera.", Toast.LENGTH_SHORT).show();
                        }

                        @Override public void onComplete() {}
                    });
        }
    }

    /**
     * Result activity callback
     * */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                // The crop starts from the camera's URI and is locked to a 3:4 ratio. Its result
                // comes back under CropImage's own request code.
                CropImage.activity(uriImage).setAspectRatio(3, 4).setFixAspectRatio(true).start(getContext(), this);
            }
        } else {
            if (requestCode == 2) {
                // No photo was taken, so the empty camera target is not sent.
                uriImage = null;
                showLightError("Gagal mengambil gambar.");
            } else if (requestCode == 3) {
                // Request code 3 gets the same message but leaves uriImage as it is.
                showLightError("Gagal mengambil gambar.");
            }
        }

        // Checked apart from the branches above, because the crop result comes back under
        // CropImage's request code. A successful crop replaces uriImage with the cropped file's
        // URI and previews it. A crop error shows its message.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                uriImage = result.getUri();
                Picasso.get().load(uriImage).into(img);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                showLightError(result.getError().getMessage());
            }
        }
    }
}
