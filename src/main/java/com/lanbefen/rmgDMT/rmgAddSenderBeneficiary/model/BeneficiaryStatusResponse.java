/*
 * Gson model with no setters that reads only the Status and Message keys of a reply; a key absent
 * from the JSON leaves its field null, so either getter can return null.
 */
package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * getMessage() returns the message and getStatus() the status.
 */
public class BeneficiaryStatusResponse {

    @Expose
    @SerializedName("Status")
    private String m_status;

    @Expose
    @SerializedName("Message")
    private String m_message;

    public String getMessage() {
        return m_message;
    }

    public String getStatus() {
        return m_status;
    }

}
