package com.lanrania;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrania.app.App;
import com.lanrania.modules.HomeActivity;
import com.lanrania.utility.Config;
import com.lanrania.utility.Preferences;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import backend.BackendStub;
import butterknife.internal.DebouncingOnClickListener;
import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the backend stand-in on a free loopback port for each test, points the app at it and
 * does the host's part that Robolectric leaves out (PicassoProvider).
 */
public abstract class BackendTest {
    protected BackendStub backend;
    protected Preferences prefs;
    /** The home screen a test opened, for page() and text(). */
    protected HomeActivity home;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStub.start(0, new File("stubs/backend"));
        Config.BASE_URL = "http://127.0.0.1:" + backend.port() + "/";
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lanrania.com.squareup.picasso");
        prefs = new Preferences(RuntimeEnvironment.getApplication());
        // ButterKnife re-enables clicks from a main-looper task; one left queued by an earlier test is gone
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The page HomeActivity shows. */
    protected Fragment page() {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected String text(int id) {
        return ((TextView) page().getView().findViewById(id)).getText().toString();
    }

    /** Runs the main looper and lets real time pass, so answers from other threads arrive. */
    protected static void idle(long ms) {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the view and runs what the tap queued on the main looper. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle(10);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Logs in through the app's own service and keeps the token as the app does. */
    protected String login(String username, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        String token = App.getService().apiLogin("auth", params).blockingFirst().getToken();
        prefs.savePreferences(Config.TOKEN, token);
        return token;
    }

    /** Picks the date in the date picker that the page's button opens. */
    protected void pick(int button, LocalDate date) {
        click(page().getView().findViewById(button));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits for a shown SweetAlertDialog with this title. */
    protected static SweetAlertDialog alert(String title) {
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof SweetAlertDialog && dialog.isShowing()
                    && title.equals(((SweetAlertDialog) dialog).getTitleText());
        });
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }
}
