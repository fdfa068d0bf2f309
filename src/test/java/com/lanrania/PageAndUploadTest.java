/*
 * Logs in against the backend, opens HomeActivity and reaches the terms page through the toolbar
 * menu, then checks what the page shows and where its button leads for a member and for a
 * nonmember. The longest test plays the camera and the cropper by hand: it answers the camera
 * intent by writing a photo through a FileProvider Uri, runs CropImageActivity on the crop request
 * and hands its result back to HomeActivity. It then fills the receipt form and checks the fields
 * the backend recorded. openTerms runs first in each test, because view reads from whatever
 * fragment page() returns at that moment.
 */
package com.lanrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.lanrania.modules.HomeActivity;
import com.lanrania.modules.main_dashboard.MainDashboardFragment;
import com.lanrania.modules.static_page.StaticPageFragment;
import com.lanrania.modules.upload_struk.UploadStrukFragment;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.OutputStream;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The terms page from the menu, and the receipt upload it leads to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageAndUploadTest extends BackendTest {

    /**
     * Looks the id up in the fragment shown at the time of the call, so after each navigation it
     * reads the new page's views.
     */
    private View view(int id) {
        return page().getView().findViewById(id);
    }

    private void openTerms() {
        login("kasir1", "rahasia1");
        // Keeps the activity in the inherited home field. The tests later read the action bar
        // title from it and deliver activity results to it.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(50);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu handled the item, so the test
        // fails here if the terms entry is missing or ignored.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menuTerms, 0));
        // Waits for both the fragment switch and a visible button, because the asserts that follow
        // read the page's loaded content.
        waitUntil(() -> page() instanceof StaticPageFragment && view(R.id.btnGo).getVisibility() == View.VISIBLE);
    }

    @Test
    public void termsPageShowsItsContentAndLeadsToTheUpload() {
        openTerms();
        assertEquals("Syarat dan Ketentuan", home.getSupportActionBar().getTitle());
        assertEquals("<p>Unggah nota belanja untuk mendapatkan poin member.</p>",
                shadowOf((WebView) view(R.id.webView)).getLastLoadDataWithBaseURL().data);
        ImageView img = (ImageView) view(R.id.img);
        // The image is set after the view exists, so the test waits for a drawable and then checks
        // that it is not the not-found placeholder.
        waitUntil(() -> img.getDrawable() != null);
        assertTrue(shadowOf(img.getDrawable()).getCreatedFromResId() != R.drawable.img_not_found);
        assertEquals("Unggah Sekarang", ((TextView) view(R.id.btnGo)).getText().toString());

        click(view(R.id.btnGo));
        assertTrue(page() instanceof UploadStrukFragment);
        assertEquals("Unggah Nota", home.getSupportActionBar().getTitle());
    }

    @Test
    public void nonmemberOnlyGoesBack() {
        // The level is saved before openTerms so the page reads nonmember when it is built, which
        // changes both the button's label and where it leads.
        prefs.savePreferences("MEMBER_LEVEL", "nonmember");
        openTerms();
        assertEquals("Upgrade Member", ((TextView) view(R.id.btnGo)).getText().toString());
        click(view(R.id.btnGo));
        assertTrue(page() instanceof MainDashboardFragment);
    }

    @Test
    public void receiptIsPhotographedCroppedAndSent() throws Exception {
        openTerms();
        click(view(R.id.btnGo));
        click(view(R.id.btnSend));
        assertEquals("Gambar tidak boleh kosong", ShadowToast.getTextOfLatestToast());

        // the camera: a device, played here by writing a photo to the Uri it was given, or by none
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(view(R.id.img));
        ShadowActivity shadowHome = shadowOf(home);
        // Answering with RESULT_CANCELED and no data plays a camera that took no photo. The form
        // must still have no image afterwards, as the second send shows.
        shadowHome.receiveResult(shadowHome.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Gagal mengambil gambar.", ShadowToast.getTextOfLatestToast());
        click(view(R.id.btnSend));
        assertEquals("Gambar tidak boleh kosong", ShadowToast.getTextOfLatestToast());

        click(view(R.id.img));
        Intent camera = shadowHome.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The 300 by 300 yellow photo is written through a FileProvider registered here under the
        // app's authority. The EXTRA_OUTPUT Uri points into that provider, and the content
        // resolver needs it to open the stream.
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.YELLOW);
        ProviderInfo fileProvider = new ProviderInfo();
        fileProvider.authority = "com.lanrania.fileprovider";
        fileProvider.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(fileProvider);
        try (OutputStream out = home.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowHome.receiveResult(camera, Activity.RESULT_OK, null);

        // A good photo makes the app ask for a crop. The test builds CropImageActivity from that
        // request and passes its result code and intent back to HomeActivity, as a device would.
        Intent cropRequest = shadowHome.getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).create().get();
        shadowHome.receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Uri cropped = shadowOf(crop).getResultIntent().getParcelableExtra("CROP_IMAGE_EXTRA_RESULT_URI");
        Bitmap sent = BitmapFactory.decodeFile(cropped.getPath());
        // 225 by 300 is a 3:4 shape cut from the square photo at its full height, so the cropped
        // file, not the raw photo, is what gets sent.
        assertEquals(225, sent.getWidth());
        assertEquals(300, sent.getHeight());

        ((EditText) view(R.id.etAddress)).setText("Outlet Dago");
        ((EditText) view(R.id.etCode)).setText("TRX-77");
        ((EditText) view(R.id.etPrice)).setText("1500000");
        // The field reformats what is typed: 1500000 is shown grouped with dots, yet the backend
        // receives the bare digits, as the price check below shows.
        assertEquals("1.500.000", ((EditText) view(R.id.etPrice)).getText().toString());
        pick(R.id.etDate, LocalDate.of(2026, 12, 5));
        // The picked day is shown with the month spelled out, while the backend receives it in ISO
        // form, as the date check below shows.
        assertEquals("5 Desember 2026", ((TextView) view(R.id.etDate)).getText().toString());

        click(view(R.id.btnSend));
        waitUntil(() -> "Nota berhasil diunggah.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Map<String, String> receipt = backend.receipts().get(0);
        assertEquals("Outlet Dago", receipt.get("address"));
        assertEquals("TRX-77", receipt.get("code"));
        assertEquals("1500000", receipt.get("price"));
        assertEquals("2026-12-05", receipt.get("date"));
        // The stored image name ends with the cropped file's name, which ties the upload to the
        // cropped image.
        assertTrue(receipt.get("image").endsWith(cropped.getLastPathSegment()));
        // a good upload leaves the form for the dashboard, not the app
        idle(50);
        assertTrue(page() instanceof MainDashboardFragment);
        assertFalse(home.isFinishing());
    }
}
