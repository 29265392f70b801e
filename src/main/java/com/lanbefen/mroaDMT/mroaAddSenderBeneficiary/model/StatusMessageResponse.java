/*
 * Minimal Gson-mapped reply of status and message; neither field declares alternates, so the keys
 * must be exactly "Status" and "Message".
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusMessageResponse {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
