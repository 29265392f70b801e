/*
 * Gson model of one balance row, filled from the JSON keys BillerID, BillerName, CurrentBalance
 * and DMRBalance and read back through plain getters.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A balance row of the signed-in user: the main (recharge) balance and the DMT balance.
 */
public class Biller {

    @SerializedName("BillerID")
    @Expose
    private String billerId;

    @SerializedName("BillerName")
    @Expose
    private String billerName;

    @SerializedName("CurrentBalance")
    @Expose
    private double mainBalance;

    /**
     * The key is DMRBalance but the getter is getSecondaryBalance; a missing key leaves the value
     * at 0.0, as with any primitive Gson does not fill.
     */
    @SerializedName("DMRBalance")
    @Expose
    private double secondaryBalance;

    public String getBillerId() {
        return billerId;
    }

    public String getBillerName() {
        return billerName;
    }

    public double getMainBalance() {
        return mainBalance;
    }

    public double getSecondaryBalance() {
        return secondaryBalance;
    }
}
