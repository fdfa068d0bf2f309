/*
 * Feeds RemoteMessage data straight into MyFcmMessageService and checks how it acts on
 * notif_handle: popup and both start PopUpNotif, conversation is posted on EventBus, and another
 * value or none starts nothing. The popup is then built from the started intent to check its title
 * and HTML body, and that its close button clears a posted notification and finishes the screen. A
 * new token is checked to be kept under REG_ID in the preferences.
 */
package com.lanrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.lanrania.fcm.MyFcmMessageService;
import com.lanrania.fcm.PopUpNotif;
import com.lanrania.models.event_bus.MessageNotif;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pushed messages reach the app through MyFcmMessageService. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends BackendTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own service.
     */
    private final MyFcmMessageService service = Robolectric.buildService(MyFcmMessageService.class).create().get();

    /**
     * Every message carries the same title, HTML text and conversation JSON. Only the handle
     * varies between calls.
     */
    private static RemoteMessage message(String handle) {
        return new RemoteMessage.Builder("1234567890@gcm.googleapis.com")
                .addData("notif_handle", handle)
                .addData("notif_title", "Promo Desember")
                .addData("notif_text", "<p>Diskon <b>20%</b></p>")
                .addData("conversation", "{\"id\":7}")
                .build();
    }

    public static class Listener {
        MessageNotif got;

        @Subscribe
        public void on(MessageNotif message) {
            got = message;
        }
    }

    @Test
    public void tokenIsKeptAndPopupShowsTheMessageUntilClosed() {
        service.onNewToken("token-fcm");
        assertEquals("token-fcm", prefs.getPreferencesString("REG_ID"));

        service.onMessageReceived(message("popup"));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PopUpNotif.class.getName(), started.getComponent().getClassName());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a notification under a fixed id before the popup opens, so the assertion after the
        // close button can show that the popup cancels that same id.
        manager.notify(575855, new Notification.Builder(RuntimeEnvironment.getApplication(), "promo").build());

        PopUpNotif popup = Robolectric.buildActivity(PopUpNotif.class, started).setup().get();
        assertEquals("Promo Desember", ((TextView) popup.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("<p>Diskon <b>20%</b></p>", shadowOf((WebView) popup.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
        click(popup.findViewById(R.id.btnNegative));
        assertNull(shadowOf(manager).getNotification(575855));
        assertTrue(popup.isFinishing());

        service.onMessageReceived(message("both"));
        // getNextStartedActivity consumes each intent, so every check sees only what the message
        // just before it started.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        service.onMessageReceived(message("lainnya"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        service.onMessageReceived(message(null));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void conversationIsPostedOnTheBus() {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        try {
            service.onMessageReceived(message("conversation"));
        } finally {
            // Unregistering in finally keeps the listener off the default bus for later tests even
            // if the service throws. EventBus's default posting mode delivers on the posting
            // thread, so got is set before the asserts run.
            EventBus.getDefault().unregister(listener);
        }
        assertEquals("update_conversation", listener.got.getAction());
        assertEquals("{\"id\":7}", listener.got.getData());
        // A conversation message only updates listeners and starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
