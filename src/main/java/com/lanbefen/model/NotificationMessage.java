/*
 * Read-only wrapper for one notification text, filled by Gson from the NotificationText JSON key.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationMessage {
    @SerializedName("NotificationText")
    @Expose
    private String notificationText;

    public String getNotificationText() {
        return notificationText;
    }
}
