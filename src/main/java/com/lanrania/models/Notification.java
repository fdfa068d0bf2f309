/*
 * Holds one notification's fields as Gson maps them from the keys in @SerializedName: a numeric
 * id, plus title, text, handle, author, status, context and created and updated times, all kept as
 * strings. Accessors only store and return values. The simple name matches
 * android.app.Notification, so a file that uses both must fully qualify one of them.
 */
package com.lanrania.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {

    /**
     * Status is free text, so any value the server sends is accepted, and a missing key leaves
     * null; put the constant on the left when comparing, or check for null first.
     */
    @SerializedName("notif_status")
    @Expose
    private String notifStatus;
    @SerializedName("notif_handle")
    @Expose
    private String notifHandle;
    /**
     * notifId is the only numeric field and is a boxed Integer, so it is null when the key is
     * missing.
     */
    @SerializedName("notif_id")
    @Expose
    private Integer notifId;
    @SerializedName("notif_title")
    @Expose
    private String notifTitle;
    @SerializedName("notif_author")
    @Expose
    private String notifAuthor;
    @SerializedName("notif_updated_at")
    @Expose
    private String notifUpdatedAt;
    @SerializedName("notif_text")
    @Expose
    private String notifText;
    /**
     * Only the annotation decides the key, so renaming the field is harmless, but changing the
     * annotation is not.
     */
    @SerializedName("notif_context")
    @Expose
    private String notifContext;
    /**
     * Timestamps are left unparsed, so any date logic must parse them in the server's format.
     */
    @SerializedName("notif_created_at")
    @Expose
    private String notifCreatedAt;

    public Integer getNotifId() {
        return notifId;
    }

    public void setNotifId(Integer notifId) {
        this.notifId = notifId;
    }

    public String getNotifTitle() {
        return notifTitle;
    }

    public void setNotifTitle(String notifTitle) {
        this.notifTitle = notifTitle;
    }

    public String getNotifText() {
        return notifText;
    }

    public void setNotifText(String notifText) {
        this.notifText = notifText;
    }

    public String getNotifHandle() {
        return notifHandle;
    }

    public void setNotifHandle(String notifHandle) {
        this.notifHandle = notifHandle;
    }

    public String getNotifAuthor() {
        return notifAuthor;
    }

    public void setNotifAuthor(String notifAuthor) {
        this.notifAuthor = notifAuthor;
    }

    public String getNotifStatus() {
        return notifStatus;
    }

    public void setNotifStatus(String notifStatus) {
        this.notifStatus = notifStatus;
    }

    public String getNotifCreatedAt() {
        return notifCreatedAt;
    }

    public void setNotifCreatedAt(String notifCreatedAt) {
        this.notifCreatedAt = notifCreatedAt;
    }

    public String getNotifUpdatedAt() {
        return notifUpdatedAt;
    }

    public void setNotifUpdatedAt(String notifUpdatedAt) {
        this.notifUpdatedAt = notifUpdatedAt;
    }

    public String getNotifContext() {
        return notifContext;
    }

    public void setNotifContext(String notifContext) {
        this.notifContext = notifContext;
    }
}
