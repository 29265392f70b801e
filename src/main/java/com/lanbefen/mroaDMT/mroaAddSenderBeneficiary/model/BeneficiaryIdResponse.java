/*
 * Gson-mapped reply carrying a status, a message and a beneficiary ID, exposed read-only through
 * getters; a key absent from the JSON leaves its field null.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryIdResponse {
    @SerializedName(value = "Status", alternate = {"STATUS", "status"})
    @Expose
    private String status;
    /**
     * Unlike status, this field reads only the exact key "Message", so "message" or "MESSAGE"
     * leave it null.
     */
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("BeneficiaryId")
    private String beneficiaryId;

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
