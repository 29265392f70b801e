/*
 * Models the beneficiary list reply: Gson reads the BeneList array into Beneficiary objects, and
 * each object exposes its text fields through getters only.
 */
package com.lanbefen.beneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeneficiaryListResponse {

    /**
     * Starts as null and stays null when the JSON has no BeneList key, so callers must check it
     * before iterating or sizing it.
     */
    @Expose
    @SerializedName("BeneList")
    private List<Beneficiary> beneficiaryList = null;

    public class Beneficiary {

        @Expose
        @SerializedName("BENEID")
        private String beneficiaryId;

        @Expose
        @SerializedName("BENENAME")
        private String name;

        @Expose
        @SerializedName("BANKNAME")
        private String bankName;

        @Expose
        @SerializedName("ACCNO")
        private String accountNumber;

        @Expose
        @SerializedName("IFSC")
        private String ifscCode;

        @Expose
        @SerializedName("MOBILENO")
        private String mobileNumber;

        @Expose
        @SerializedName("BANKID")
        private String bankId;

        /**
         * Kept as text. The adapter treats "1", in any case, as verified and any other value as
         * not verified, and a null value throws there.
         */
        @Expose
        @SerializedName("VERIFIED")
        private String verified;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBeneficiaryId() {
            return beneficiaryId;
        }

        public String getName() {
            return name;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getVerified() {
            return verified;
        }
    }

    public List<Beneficiary> getBeneficiaryList() {
        return beneficiaryList;
    }
}
