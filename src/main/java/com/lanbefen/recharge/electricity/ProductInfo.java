/*
 * Gson model of one bill record, with every field kept as text.
 */
package com.lanbefen.recharge.electricity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A biller's record of a consumer's bill: amount, due date and name. An empty amount means the
 * details must be entered by hand.
 */
public class ProductInfo {

    /**
     * Kept as text, so the caller must parse it; an empty value means the user enters the amount
     * by hand.
     */
    @SerializedName("Amount")
    @Expose
    private String amount;

    @SerializedName("DueDate")
    @Expose
    private String dueDate;

    @SerializedName("ConsumerName")
    @Expose
    private String consumerName;

    public String getAmount() {
        return amount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getConsumerName() {
        return consumerName;
    }
}
