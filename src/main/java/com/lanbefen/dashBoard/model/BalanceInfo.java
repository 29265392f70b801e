/*
 * Gson model for the balance reply, with both values kept as received strings.
 */
package com.lanbefen.dashBoard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's balance and the number of transactions recorded against it.
 */
public class BalanceInfo {

    @SerializedName("Amount")
    @Expose
    private String amount;

    @SerializedName("Count")
    @Expose
    private String count;

    public String getAmount() {
        return amount;
    }

    public String getCount() {
        return count;
    }
}
