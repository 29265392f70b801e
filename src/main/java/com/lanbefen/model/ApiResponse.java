/*
 * Read-only holder for a JSON reply: Gson fills status, body and message from the keys in each
 * @SerializedName, where the message key is capitalised as Message, and no setters exist.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("body")
    @Expose
    private String body;

    @SerializedName("Message")
    @Expose
    private String message;

    public String getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
