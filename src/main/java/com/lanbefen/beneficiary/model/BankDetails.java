/*
 * Holds one bank's id, name and IFSC code, which Gson reads from the JSON keys BANKID, BANKNAME
 * and MIFSCCODE. The fields have getters only, so only parsing sets them.
 */
package com.lanbefen.beneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetails {

    @Expose
    @SerializedName("BANKID")
    private String bankId;

    @Expose
    @SerializedName("BANKNAME")
    private String bankName;

    @Expose
    @SerializedName("MIFSCCODE")
    private String ifscCode;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

}
