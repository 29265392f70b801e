package com.lanbefen.moneytransfer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Generic POJO for responses that carry a Status and a Message field.
 */
public class StatusResponse
{
    /**
     * Only the exact key "Status" matches here. BeneficiaryListResponse also accepts other
     * casings.
     */
    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
