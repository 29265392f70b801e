/*
 * Holds a sender's name, mobile number, id and fund figures, which Gson parses from the keys
 * FirstName, MobileNumber, RemainingFund, SenderId and UtilisedFund.
 */
package com.lanbefen.beneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SenderDetails {

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;

    /**
     * Fund amounts arrive and stay as strings. Nothing here parses them, so any numeric use must
     * convert them and handle a missing or non-numeric value.
     */
    @Expose
    @SerializedName("RemainingFund")
    private String remainingFund;

    @Expose
    @SerializedName("SenderId")
    private String senderId;

    @Expose
    @SerializedName("UtilisedFund")
    private String utilisedFund;

    public String getFirstName() {
        return firstName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRemainingFund() {
        return remainingFund;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getUtilisedFund() {
        return utilisedFund;
    }
}
