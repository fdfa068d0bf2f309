package com.lanrania.models.event_bus;

/**
 * EventBus message: what happened and its data as JSON.
 */
public class MessageNotif {
    private final String action;
    private final String data;

    public MessageNotif(String action, String data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public String getData() {
        return data;
    }
}
