/*
 * Holds one bank account's name, number, IFSC code, bank and branch as read from JSON by Gson.
 * Each field is bound to a capitalised JSON key, and @Expose lets it pass a Gson built to require
 * that annotation. The class has only getters.
 */
package com.lanbefen.bankDetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountDetails {
    @Expose
    @SerializedName("BankName")
    private String bankName;
    @Expose
    @SerializedName("AccountNo")
    private String accountNo;

    @Expose
    @SerializedName("IFSCCode")
    private String ifscCode;

    @Expose
    @SerializedName("AccountName")
    private String accountName;

    @Expose
    @SerializedName("BranchName")
    private String branchName;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getIfscCode() {
        return ifscCode;
    }
}
