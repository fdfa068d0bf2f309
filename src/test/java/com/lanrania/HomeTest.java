/*
 * Checks HomeActivity's dashboard against the backend that BackendTest starts. It covers the
 * cashier's outlet and totals, the outlet picture, a refresh after an activation made through the
 * service, the warning on a refused token, logging out, and moving between pages with the toolbar
 * and the Back key. open builds and sets up the activity. Tests that need a session call login
 * first, so the token is already in preferences when the activity starts.
 */
package com.lanrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrania.app.App;
import com.lanrania.modules.HomeActivity;
import com.lanrania.modules.LoginRegisterActivity;
import com.lanrania.modules.dashboard.DashboardFragment;
import com.lanrania.modules.history.HistoryActivationFragment;
import com.lanrania.modules.main_dashboard.MainDashboardFragment;
import com.lanrania.utility.Config;

import java.lang.reflect.Field;
import java.util.HashMap;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cashier's dashboard, its pages and logging out. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends BackendTest {

    private void open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void dashboardShowsTheCashiersOutletAndTotals() throws Exception {
        String token = login("kasir1", "rahasia1");
        open();
        // The dashboard fills in after the backend answers, so the test waits on the user name
        // before reading the other fields.
        waitUntil(() -> text(R.id.tvCashierUserName).equals("kasir1"));
        assertEquals("Outlet Dago", text(R.id.tvOutletName));
        assertEquals("Jl. Dago No. 10, Bandung", text(R.id.tvAddress));
        assertEquals("15", text(R.id.tvTotalScan));
        assertEquals("15", text(R.id.tvTotalMember));
        assertEquals("Total amount : Rp2.025.000", text(R.id.tvTotalAmount));
        ImageView img = home.findViewById(R.id.img);
        waitUntil(() -> img.getDrawable() != null);
        // the 64x48 outlet image, cut to a circle in its middle square
        Bitmap outlet = ((BitmapDrawable) img.getDrawable()).getBitmap();
        // Both sides equal the shorter side of the source image, so the circle crop ran before the
        // image was shown.
        assertEquals(48, outlet.getWidth());
        assertEquals(48, outlet.getHeight());

        // an activation made elsewhere shows after a pull to refresh
        HashMap<String, String> params = new HashMap<>();
        params.put("upgrade_code", "UPG-0002");
        App.getService().apiGetCashier("check", params, "Bearer " + token).blockingFirst();
        // The code is checked and then activated, the same order the app uses. The totals should
        // then go from 15 to 16 and the amount should rise by 150.000.
        App.getService().apiPostCashier("aktivasi", params, "Bearer " + token).blockingFirst();
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefreshh);
        // SwipeRefreshLayout keeps its refresh listener in a private field. Calling it directly
        // runs the refresh a swipe would start, without simulating a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        waitUntil(() -> text(R.id.tvTotalMember).equals("16"));
        assertEquals("16", text(R.id.tvTotalScan));
        assertEquals("Total amount : Rp2.175.000", text(R.id.tvTotalAmount));
    }

    @Test
    public void outletImageThatFailsShowsImgNotFound() {
        login("kasir2", "rahasia2");
        open();
        waitUntil(() -> text(R.id.tvCashierUserName).equals("kasir2"));
        // This cashier has no members, and its outlet image fails to load, so the view falls back
        // to img_not_found.
        assertEquals("0", text(R.id.tvTotalMember));
        ImageView img = home.findViewById(R.id.img);
        waitUntil(() -> img.getDrawable() != null && shadowOf(img.getDrawable()).getCreatedFromResId() == R.drawable.img_not_found);
    }

    @Test
    public void refusedTokenShowsWarning() {
        // The backend refuses this token, and the activity shows the session warning as it starts.
        prefs.savePreferences(Config.TOKEN, "token-lama");
        open();
        assertEquals("Sesi anda telah berakhir, silakan login kembali.", alert("PERINGATAN!").getContentText());
    }

    @Test
    public void logoutAsksFirstThenClearsEverything() {
        login("kasir1", "rahasia1");
        // An extra key shows that logout clears every preference, not only the token.
        prefs.savePreferences("REG_ID", "reg");
        open();
        click(home.findViewById(R.id.btnLogout));
        click(alert("LOGOUT AKUN KASIR").getButton(SweetAlertDialog.BUTTON_CANCEL));
        assertNotNull(prefs.getPreferencesString(Config.TOKEN));
        // Cancel keeps both the token and the activity.
        assertFalse(home.isFinishing());

        click(home.findViewById(R.id.btnLogout));
        click(alert("LOGOUT AKUN KASIR").getButton(SweetAlertDialog.BUTTON_CONFIRM));
        assertNull(prefs.getPreferencesString(Config.TOKEN));
        assertNull(prefs.getPreferencesString("REG_ID"));
        // Confirming clears the preferences, starts the login activity and finishes the home
        // screen.
        assertEquals(LoginRegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void cardsOpenTheirPagesWithTheirTitles() {
        login("kasir1", "rahasia1");
        open();
        click(home.findViewById(R.id.cvHistory));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HistoryActivationFragment);
        assertEquals("Riwayat Aktivasi", home.getSupportActionBar().getTitle());

        home.gotoPage(new DashboardFragment(), true, "Riwayat Aktivasi");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After gotoPage, the bar shows the dashboard's own title, not the string passed in.
        assertEquals("Clandys Cashier", home.getSupportActionBar().getTitle());
        home.setToolbar(true, true, "Cek Kode");
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // With these flags the toolbar shows a navigation ImageButton, and tapping it returns
            // to the history page.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HistoryActivationFragment);

        // the device's Back key: from a card's page to the dashboard, from the dashboard out
        pressBack();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainDashboardFragment);
        // Back from a card's page lands on the main dashboard with its own title, and the activity
        // stays open.
        assertEquals("Kasir", home.getSupportActionBar().getTitle());
        assertFalse(home.isFinishing());
        pressBack();
        assertTrue(home.isFinishing());
    }

    private void pressBack() {
        // Back is sent as a key-down then key-up pair. The looper then runs so fragment changes
        // and finishing take effect before the assertions.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
