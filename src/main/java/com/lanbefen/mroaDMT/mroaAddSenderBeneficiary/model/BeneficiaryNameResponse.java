/*
 * Gson-mapped reply carrying a status, a message and a beneficiary name; Gson sets the private
 * fields, and callers read them only through the getters.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryNameResponse {
    @Expose
    @SerializedName(value = "Status", alternate = {"STATUS", "status"})
    private String status;
    /**
     * No alternate spellings are declared, so a lowercase "message" key leaves this null.
     */
    @SerializedName("Message")
    @Expose
    private String message;
    @Expose
    @SerializedName("BeneficiaryName")
    private String beneficiaryName;

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

}
