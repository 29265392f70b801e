/*
 * Static bill-pay state shared process-wide: the selected biller's id and name, its BillerInfo,
 * and the bill details whose amount sendBillPayment reads.
 */
package com.lanbefen.billpay;

import com.lanbefen.billpay.bill.BillDetailsResponse;
import com.lanbefen.billpay.biller.BillerInfo;

public class BillPayConfig {
    public static String billerId = "";
    public static String billerName = "";
    public static BillerInfo categories = null;
    public static BillDetailsResponse billDetails;

    static {
        new BillerInfo();
        billDetails = new BillDetailsResponse();
    }

}
