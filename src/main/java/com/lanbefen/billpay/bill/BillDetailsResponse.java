package com.lanbefen.billpay.bill;

import b.a.b.v.a_2;
import b.a.b.v.c_2;

import java.util.List;

/**
 * Bill fetch result. Every field is kept as a String as received, so amounts and dates are not
 * parsed here. Any field left unset is null.
 */
public class BillDetailsResponse {

    @a_2
    @c_2("BillAmount")
    private String billAmount;

    @a_2
    @c_2("BillDate")
    private String billDate;

    @a_2
    @c_2("BillDueDate")
    private String billDueDate;

    @a_2
    @c_2("BillNumber")
    private String billNumber;

    @a_2
    @c_2("CustomerName")
    private String customerName;

    /**
     * showBill reads this message to decide between showing an error and storing the bill.
     */
    @a_2
    @c_2("Message")
    private String message;

    @a_2
    @c_2("TransactionId")
    private String transactionId;

    /**
     * Stays null when the response carries no parameter list.
     */
    @a_2
    @c_2("CustomerParamsDetails")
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
