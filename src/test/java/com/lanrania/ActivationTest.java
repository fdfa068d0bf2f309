/*
 * Drives the activation flow of HomeActivity against the backend that BackendTest starts. A
 * cashier logs in, opens the scanner page from the dashboard, and types or scans a code. On the
 * member's detail page the cashier picks an old card number and an expiry date, then activates.
 * The helpers run in order: openScan logs in and builds the activity, openDetail types a code and
 * waits for the detail page, and pickOldCard needs that page shown. Results are checked on screen
 * and by asking the backend directly through the app's own service with the saved token.
 */
package com.lanrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanrania.app.App;
import com.lanrania.models.MemberUpgrade;
import com.lanrania.models.Model;
import com.lanrania.modules.HomeActivity;
import com.lanrania.modules.dashboard.DashboardFragment;
import com.lanrania.modules.detail_member.DetailMemberFragment;
import com.lanrania.modules.detail_member.ScanOldCard;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.HashMap;

import cn.pedant.SweetAlert.SweetAlertDialog;
import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.core.CameraWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Check an activation code, then activate the member. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest extends BackendTest {
    /**
     * Bearer token from the last openScan, reused by check and by the direct history and
     * activation calls.
     */
    private String token;

    /**
     * Kept so a test can pause and resume the activity.
     */
    private ActivityController<HomeActivity> controller;

    private DashboardFragment openScan() {
        // The token is saved to preferences before the activity is built, so the activity starts
        // with a session.
        token = login("kasir1", "rahasia1");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        click(home.findViewById(R.id.cvScan));
        // The cast fails the test if the scan card did not swap in a DashboardFragment.
        return (DashboardFragment) page();
    }

    /** The camera that the one scanner in this frame holds, once it has opened it. */
    private static Camera camera(ViewGroup frame) {
        // Polls until the frame holds exactly one scanner view and that scanner's camera wrapper
        // is set. A second scanner, or a camera that never opens, ends in a timeout.
        waitUntil(() -> frame.getChildCount() == 1 && held(frame.getChildAt(0)) != null);
        return held(frame.getChildAt(0)).mCamera;
    }

    private static CameraWrapper held(View scanner) {
        try {
            // The wrapper is a private field of the scanner library, so it is read by reflection.
            // A missing field becomes an AssertionError.
            Field held = BarcodeScannerView.class.getDeclaredField("mCameraWrapper");
            held.setAccessible(true);
            return (CameraWrapper) held.get(scanner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void openDetail(String code) {
        openScan();
        ((EditText) home.findViewById(R.id.etActivationCode)).setText(code);
        click(home.findViewById(R.id.btnVerification));
        waitUntil(() -> page() instanceof DetailMemberFragment && page().getView() != null);
    }

    private Model check(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("upgrade_code", code);
        return App.getService().apiGetCashier("check", params, "Bearer " + token).blockingFirst();
    }

    private void pickOldCard(String number) {
        click(page().getView().findViewById(R.id.btnScanOldCard));
        ScanOldCard scan = (ScanOldCard) ShadowDialog.getLatestDialog();
        // The camera is captured before Done is pressed, so its release can be checked after the
        // dialog closes.
        Camera camera = camera(scan.findViewById(R.id.frameScanQR));
        ((EditText) scan.findViewById(R.id.etActivationCode)).setText(number);
        click(scan.findViewById(R.id.btnDone));
        assertFalse(scan.isShowing());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void typedValidCodeOpensItsMember() {
        openDetail("UPG-0003");
        assertEquals("Kode aktivasi valid.", ShadowToast.getTextOfLatestToast());
        assertEquals("Detail Member", home.getSupportActionBar().getTitle());
        assertEquals("Andi Wijaya", text(R.id.tvName));
        assertEquals("081200000003", text(R.id.tvNoHp));
        assertEquals("Jl. Dago No. 45, Bandung", text(R.id.tvAddress));
    }

    @Test
    public void scannedUsedCodeAndTypedUnknownCodeAreRefused() {
        DashboardFragment scan = openScan();
        // Hands a decoded QR result straight to the fragment, the way the scanner would, without
        // using the camera.
        scan.handleResult(new Result("OLD-0001", null, null, BarcodeFormat.QR_CODE));
        SweetAlertDialog used = alert("GAGAL");
        assertEquals("Kode aktivasi OLD-0001 sudah digunakan.", used.getContentText());
        click(used.getButton(SweetAlertDialog.BUTTON_CONFIRM));
        // After the alert is confirmed, the frame holds exactly one scanner again, so scanning
        // resumes without stacking a new scanner view.
        assertEquals(1, ((FrameLayout) home.findViewById(R.id.frameScanQR)).getChildCount());

        ((EditText) home.findViewById(R.id.etActivationCode)).setText("XYZ-9999");
        click(home.findViewById(R.id.btnVerification));
        assertEquals("Kode aktivasi XYZ-9999 tidak ditemukan.", alert("GAGAL").getContentText());
        // A refused code leaves the dashboard page in place.
        assertTrue(page() instanceof DashboardFragment);
    }

    @Test
    public void scannerHoldsOneCameraOnlyWhileShown() {
        openScan();
        FrameLayout frame = home.findViewById(R.id.frameScanQR);
        Camera shown = camera(frame);
        // Pausing must release the camera. After resuming, the scanner in the frame must hold an
        // open camera again.
        controller.pause();
        assertTrue(shadowOf(shown).isReleased());
        controller.resume();
        assertFalse(shadowOf(camera(frame)).isReleased());
    }

    @Test
    public void emptyCodeIsRefusedWithoutAsking() {
        openScan();
        click(home.findViewById(R.id.btnVerification));
        assertEquals("Kode aktivasi tidak boleh kosong", ((EditText) home.findViewById(R.id.etActivationCode)).getError().toString());
        // Lets 300 ms of real time pass so that any request the tap started could answer. No
        // dialog may appear in that time.
        idle(300);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(page() instanceof DashboardFragment);
    }

    @Test
    public void activationCarriesOldCardAndExpiryDate() {
        openDetail("UPG-0003");
        pickOldCard("KARTU-LAMA-9");
        assertEquals("No. kartu member lama :\nKARTU-LAMA-9", text(R.id.tvOldNumberCard));
        assertEquals(View.VISIBLE, page().getView().findViewById(R.id.lnExpiredAt).getVisibility());
        // pick turns the one-based month into the picker's zero-based month, and the button then
        // shows the date in the app's long format.
        pick(R.id.btnOpenCalendar, LocalDate.of(2027, 1, 31));
        assertEquals("31 Januari 2027", text(R.id.btnOpenCalendar));

        click(page().getView().findViewById(R.id.btnAktivasi));
        SweetAlertDialog done = alert("BERHASIL");
        assertEquals("Member berhasil diaktivasi.", done.getContentText());
        click(done.getButton(SweetAlertDialog.BUTTON_CONFIRM));
        assertTrue(page() instanceof DashboardFragment);

        // Once activated, the backend reports the code as used.
        assertEquals("Kode aktivasi UPG-0003 sudah digunakan.", check("UPG-0003").getText());
        HashMap<String, String> params = new HashMap<>();
        params.put("page", "0");
        // The first row of history page 0 is taken as the newest activation. It must carry the
        // chosen old card and the date in year-month-day form.
        MemberUpgrade newest = App.getService().apiGetCashier("history", params, "Bearer " + token).blockingFirst().getMemberUpgrades().get(0);
        assertEquals("UPG-0003", newest.getUpgradeCode());
        assertEquals("KARTU-LAMA-9", newest.getCardNo());
        assertEquals("2027-01-31", newest.getExpiredAt());
    }

    @Test
    public void emptyOldCardNumberIsRefused() {
        openDetail("UPG-0003");
        click(page().getView().findViewById(R.id.btnScanOldCard));
        Dialog scan = ShadowDialog.getLatestDialog();
        click(scan.findViewById(R.id.btnDone));
        assertEquals("Kode kartu member lama tidak boleh kosong", ((EditText) scan.findViewById(R.id.etActivationCode)).getError().toString());
        // An empty number sets an error on the field and keeps the dialog open.
        assertTrue(scan.isShowing());
    }

    @Test
    public void clearingOrFailingResetsOldCardAndDate() {
        openDetail("UPG-0004");
        pickOldCard("KARTU-1");
        pick(R.id.btnOpenCalendar, LocalDate.of(2027, 6, 1));
        click(page().getView().findViewById(R.id.btnClearOldMemberData));
        // Clearing asks for confirmation first. After confirming, the card number and date reset
        // and the expiry row hides.
        click(alert("Peringatan").getButton(SweetAlertDialog.BUTTON_CONFIRM));
        assertEquals("", text(R.id.tvOldNumberCard));
        assertEquals("....", text(R.id.btnOpenCalendar));
        assertEquals(View.GONE, page().getView().findViewById(R.id.lnExpiredAt).getVisibility());

        pickOldCard("KARTU-2");
        pick(R.id.btnOpenCalendar, LocalDate.of(2027, 6, 1));
        check("UPG-0004");
        HashMap<String, String> params = new HashMap<>();
        params.put("upgrade_code", "UPG-0004");
        // The code is checked and then activated directly through the service, so the page's own
        // activation below hits a code the backend already counts as used.
        App.getService().apiPostCashier("aktivasi", params, "Bearer " + token).blockingFirst();
        click(page().getView().findViewById(R.id.btnAktivasi));
        assertEquals("Kode aktivasi UPG-0004 sudah digunakan.", alert("GAGAL").getContentText());
        // A failed activation resets the same three fields that clearing does.
        assertEquals("", text(R.id.tvOldNumberCard));
        assertEquals("....", text(R.id.btnOpenCalendar));
        assertEquals(View.GONE, page().getView().findViewById(R.id.lnExpiredAt).getVisibility());
        // Runs whatever the failure left queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
