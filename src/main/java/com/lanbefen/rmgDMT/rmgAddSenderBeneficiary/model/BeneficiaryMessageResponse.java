package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds only the Message value of a reply, which getMessage() returns.
 */
public class BeneficiaryMessageResponse {

    @Expose
    @SerializedName("Message")
    private String m_message;

    public String getMessage() {
        return m_message;
    }

}
