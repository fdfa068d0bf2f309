/*
 * Starts SplashScreenActivity and checks where it sends the cashier. With no stored token it opens
 * login after its delay, with a token the backend accepts it opens home, and with a token the
 * backend rejects it shows an expired-session alert that leads to login. launch builds the
 * activity and checks its version label each time.
 */
package com.lanrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanrania.modules.HomeActivity;
import com.lanrania.modules.LoginRegisterActivity;
import com.lanrania.modules.SplashScreenActivity;
import com.lanrania.utility.Config;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The launcher's splash screen sends the cashier on to login or home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {

    private SplashScreenActivity activity;

    /**
     * Returns the shadow so tests can read the intents the splash starts. The activity stays in
     * the field for the isFinishing check.
     */
    private ShadowActivity launch() {
        activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals("Clandy's Cashier\nVersion 1.0.2", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
        return shadowOf(activity);
    }

    @Test
    public void withoutTokenOpensLoginAfterTheDelay() {
        ShadowActivity splash = launch();
        idle(300);
        assertNull(splash.peekNextStartedActivity());
        // Nothing has started after 300 ms, but login has started by 600 ms, so the splash delay
        // falls between the two.
        idle(300);
        assertEquals(LoginRegisterActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void knownTokenOpensHomeAndKeepsTheReturnedToken() {
        // Logging in first stores a token the backend knows. The splash must then keep the token
        // the check returns, which is the same one.
        String token = login("kasir1", "rahasia1");
        ShadowActivity splash = launch();
        waitUntil(() -> splash.peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), splash.getNextStartedActivity().getComponent().getClassName());
        assertEquals(token, prefs.getPreferencesString(Config.TOKEN));
    }

    @Test
    public void unknownTokenClearsPreferencesAndOkOpensLogin() {
        // A token the backend never issued fails the check. That must clear the preferences,
        // REG_ID included, before the cashier answers the alert.
        prefs.savePreferences(Config.TOKEN, "token-lama");
        prefs.savePreferences("REG_ID", "reg");
        ShadowActivity splash = launch();
        SweetAlertDialog dialog = alert("GAGAL");
        assertEquals("Sesi anda telah berakhir, silakan login kembali.", dialog.getContentText());
        assertNull(prefs.getPreferencesString(Config.TOKEN));
        assertNull(prefs.getPreferencesString("REG_ID"));
        // Login starts only once the alert's confirm button is pressed, not as soon as the check
        // fails.
        assertNull(splash.peekNextStartedActivity());
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        Intent next = splash.getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
    }
}
