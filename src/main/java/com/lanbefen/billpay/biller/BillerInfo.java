/*
 * Gson model of a biller's id and name, which showBillerParams copies into static BillPayConfig
 * fields.
 */
package com.lanbefen.billpay.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerInfo {

    @Expose
    @SerializedName("billerId")
    private String billerId;

    @Expose
    @SerializedName("billerName")
    private String billerName;

    public String getBillerId() {
        return billerId;
    }


    public String getBillerName() {
        return billerName;
    }

}
