/*
 * Read-only record of one recharge as a JSON reply describes it, filled by Gson from capitalised
 * keys such as TransactionID and STATUS. It carries the consumer number, operator and service, the
 * amount with its discount, and the opening and closing balances around it. No setters exist, so a
 * key absent from the reply leaves its getter returning null.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeTransaction {
    @SerializedName("TransactionID")
    @Expose
    private String transactionId;

    /**
     * transactionId is a String while rechargeId is an Integer, so the two identifiers cannot be
     * compared directly.
     */
    @SerializedName("RechargeID")
    @Expose
    private Integer rechargeId;

    @SerializedName("ConsumerNumber")
    @Expose
    private String consumerNumber;

    /**
     * Unlike BalanceTransfer, balances and amounts here are Double, so unboxing a missing value
     * throws a NullPointerException.
     */
    @SerializedName("OpeningBalance")
    @Expose
    private Double openingBalance;

    @SerializedName("ClosingBalance")
    @Expose
    private Double closingBalance;

    @SerializedName("Amount")
    @Expose
    private Double amount;

    @SerializedName("DiscountAmount")
    @Expose
    private Double discountAmount;

    @SerializedName("DOC")
    @Expose
    private String doc;

    @SerializedName("OperatorID")
    @Expose
    private Integer operatorId;

    @SerializedName("ServiceName")
    @Expose
    private String serviceName;

    @SerializedName("OperatorName")
    @Expose
    private String operatorName;

    @SerializedName("STATUS")
    @Expose
    private String status;

    public Double getAmount() {
        return amount;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }

    public String getConsumerNumber() {
        return consumerNumber;
    }

    public String getDoc() {
        return doc;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Integer getRechargeId() {
        return rechargeId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
