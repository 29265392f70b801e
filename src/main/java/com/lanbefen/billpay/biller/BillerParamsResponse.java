/*
 * Gson model of a biller parameters reply: the biller and its ordered input fields.
 */
package com.lanbefen.billpay.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillerParamsResponse {

    @Expose
    @SerializedName("Biller")
    private BillerInfo biller;

    /**
     * showBillerParams builds its inputs from this list in reverse order.
     */
    @Expose
    @SerializedName("Params")
    private List<BillerField> params = null;

    public BillerInfo getBiller() {
        return biller;
    }

    public List<BillerField> getParams() {
        return params;
    }

}
