/*
 * Gson model of a bill-details reply: amount, dates, bill number, customer name, message,
 * transaction id and customer parameters, all strings except the parameter list. Fields missing
 * from the JSON stay null.
 */
package com.lanbefen.billpay.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillDetailsResponse {

    @Expose
    @SerializedName("BillAmount")
    private String billAmount;

    @Expose
    @SerializedName("BillDate")
    private String billDate;

    @Expose
    @SerializedName("BillDueDate")
    private String billDueDate;

    @Expose
    @SerializedName("BillNumber")
    private String billNumber;

    @Expose
    @SerializedName("CustomerName")
    private String customerName;

    /**
     * showBillDetails checks this text by substring to decide whether the bill is stored or shown
     * as a message.
     */
    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("TransactionId")
    private String transactionId;

    /**
     * Stays null, not empty, when the reply has no CustomerParamsDetails key.
     */
    @Expose
    @SerializedName("CustomerParamsDetails")
    private List<BillDetailParam> customerParams = null;

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBillDueDate() {
        return billDueDate;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMessage() {
        return message;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public List<BillDetailParam> getCustomerParams() {
        return customerParams;
    }
}
