/*
 * Holds one sender record read by Gson, with read-only fields that stay null when their keys are
 * missing.
 */
package com.lanbefen.moneytransfer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO class for sender details.
 */
public class SenderDetail
{
    @Expose
    @SerializedName("SenderId")
    private String senderId;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;

    /**
     * The fund amounts are kept as the strings sent by the server, so callers must parse them
     * before doing arithmetic.
     */
    @Expose
    @SerializedName("RemainingFund")
    private String remainingFund;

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
