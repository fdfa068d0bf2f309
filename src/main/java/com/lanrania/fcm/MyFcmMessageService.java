/*
 * Handles Firebase Cloud Messaging callbacks. A new token is saved under REG_ID, and each data
 * message is parsed into a Notification and routed by its handle value. The route either opens
 * PopUpNotif or posts a MessageNotif on the default EventBus. The fields hold the last message,
 * and showPopUp reads them after onMessageReceived sets them.
 */
package com.lanrania.fcm;

import android.content.Intent;
import android.util.Log;

import com.lanrania.models.Conversation;
import com.lanrania.models.Notification;
import com.lanrania.models.event_bus.MessageNotif;
import com.lanrania.utility.Logs;
import com.lanrania.utility.Preferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

public class MyFcmMessageService extends FirebaseMessagingService {
    Preferences pref;
    Notification notification;
    String jsonDataNotification;
    Conversation conversation;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // pref is set only once a token has arrived.
        pref = new Preferences(getApplicationContext());
        pref.savePreferences("REG_ID", s);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Logs.d("MyFcmMessageService => onMessageReceived ==> " + new Gson().toJson(message.getData()));
        // The data map goes to JSON and back as a Notification; the JSON string is kept so the
        // popup gets the whole payload.
        jsonDataNotification = new Gson().toJson(message.getData());
        notification = new Gson().fromJson(jsonDataNotification, new TypeToken<Notification>() {
        }.getType());

        // A missing handle is switched on as "null", so it does nothing, as do values other than
        // those listed.
        switch (String.valueOf(notification.getNotifHandle())) {
            case "both":
            case "popup":
                showPopUp();
                break;
            case "conversation":
                // Only the raw conversation string is posted, as an update_conversation event.
                String conversationData = message.getData().get("conversation");
                Logs.d("MyFcmMessageService => onMessageReceived ==> " + conversationData);

                EventBus.getDefault().post(new MessageNotif("update_conversation",conversationData));
                break;
        }
    }

    private void showPopUp() {
        Log.d("ASdsadasd", "ASDsadasdsad");
        Intent i = new Intent();
        i.putExtra("json_data_notification", jsonDataNotification);
        i.setAction(Intent.ACTION_MAIN);
        i.setClass(this, PopUpNotif.class);
        // NEW_TASK is required when starting an activity from a service context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
