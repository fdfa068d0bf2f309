/*
 * Drives LoginRegisterActivity through its username and password fields and login button against
 * the inherited backend, and checks four outcomes: a kept token and a started HomeActivity for
 * good credentials, field errors for blanks, the server's refusal text in an alert, and a
 * connection failure once the backend is stopped. Each test builds a fresh activity through
 * submit, so no screen state carries between tests.
 */
package com.lanrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.lanrania.modules.HomeActivity;
import com.lanrania.modules.LoginRegisterActivity;
import com.lanrania.utility.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cashier logs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendTest {
    private LoginRegisterActivity activity;

    /**
     * Builds a new activity on every call and keeps it in the field, so the assertions that follow
     * always read the latest screen. Only the click starts validation and the login.
     */
    private void submit(String username, String password) {
        activity = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etEmailLogin)).setText(username);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        click(activity.findViewById(R.id.btnLogin));
    }

    @Test
    public void rightCredentialsKeepTheTokenAndOpenHome() {
        submit("kasir1", "rahasia1");
        // Waits for a started activity before asserting. peek leaves the intent in place, so
        // getNextStartedActivity below can still take it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Selamat datang, kasir1.", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getPreferencesString(Config.TOKEN).length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldsAreRefusedOneAtATime() {
        submit("", "");
        assertEquals("Username tidak boleh kosong", ((EditText) activity.findViewById(R.id.etEmailLogin)).getError().toString());
        // Validation stops at the first empty field: with both fields blank, only the username
        // gets an error and the password has none yet.
        assertNull(((EditText) activity.findViewById(R.id.etPassword)).getError());
        ((EditText) activity.findViewById(R.id.etEmailLogin)).setText("kasir1");
        click(activity.findViewById(R.id.btnLogin));
        assertEquals("Password tidak boleh kosong", ((EditText) activity.findViewById(R.id.etPassword)).getError().toString());
        // Gives any request time to run. No activity may start, because the password was still
        // blank on the second click.
        idle(200);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void wrongCredentialsShowTheServersText() {
        submit("kasir1", "salah");
        assertEquals("Username atau password salah.", alert("GAGAL").getContentText());
        // A refused login must leave no token behind, so a later launch of the app does not treat
        // the cashier as logged in.
        assertNull(prefs.getPreferencesString(Config.TOKEN));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void unreachableServerSaysSo() {
        // Stopping the backend before submitting makes the request fail to connect. That gives a
        // different message from a refusal.
        backend.stop();
        submit("kasir1", "rahasia1");
        assertEquals("Gagal menghubungi server, coba bebrapa saat lagi", alert("GAGAL").getContentText());
    }
}
