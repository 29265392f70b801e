package com.lanbefen.bankDetails.model;

import b.a.b.v.a_2;
import b.a.b.v.c_2;

/**
 * Holds one bank account's details. There is no constructor or setter here, so each getter returns
 * null unless the fields are filled elsewhere.
 */
public class BankAccountDetails {
    @a_2
    @c_2("BankName")
    private String bankName;
    @a_2
    @c_2("AccountNo")
    private String accountNo;

    @a_2
    @c_2("IFSCCode")
    private String ifscCode;

    @a_2
    @c_2("AccountName")
    private String accountName;

    @a_2
    @c_2("BranchName")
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
