package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to an add-beneficiary request. getBeneficiaryId() returns the beneficiary id, getMessage() the
 * message and getStatus() the status.
 */
public class AddBeneficiaryResponse {

    @Expose
    @SerializedName(alternate = {"STATUS","status"}, value = "Status")
    private String m_status;

    @Expose
    @SerializedName("Message")
    private String m_message;


    @Expose
    @SerializedName("BeneficiaryId")
    private String m_beneficiaryId;

    public String getBeneficiaryId() {
        return m_beneficiaryId;
    }

    public String getMessage() {
        return m_message;
    }

    public String getStatus() {
        return m_status;
    }
}
