/*
 * Holds one customer parameter entry of a bill reply, read by Gson from its "Value" key.
 */
package com.lanbefen.billpay.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetailParam {

    @Expose
    @SerializedName("Value")
    private String value;

    public String getValue() {
        return value;
    }
}
