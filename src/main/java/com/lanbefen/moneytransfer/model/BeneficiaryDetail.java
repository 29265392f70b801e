/*
 * Holds one beneficiary entry read by Gson from the List array of BeneficiaryListResponse, exposed
 * only through getters, with each field null when its key is absent.
 */
package com.lanbefen.moneytransfer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO class for a beneficiary entry.
 */
public class BeneficiaryDetail
{
    /**
     * Accepts either spelling of the key; if both appear, Gson keeps the last one it reads.
     */
    @Expose
    @SerializedName(value = "BeneficiaryId", alternate = "BeneficiaryID")
    private String beneficiaryId;

    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("IFSC")
    private String ifsc;

    @Expose
    @SerializedName("Bank")
    private String bankName;

    /**
     * Boxed so that a missing key leaves null rather than false, and callers must check for null
     * before unboxing.
     */
    @Expose
    @SerializedName("IsVerified")
    private Boolean isVerified;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIfsc() {
        return ifsc;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }
}
