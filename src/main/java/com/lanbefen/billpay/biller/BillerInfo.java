package com.lanbefen.billpay.biller;

import b.a.b.v.a_2;
import b.a.b.v.c_2;

/**
 * Biller identity. showBillerList copies both values into BillPayConfig.
 */
public class BillerInfo {

    @a_2
    @c_2("billerId")
    private String billerId;

    @a_2
    @c_2("billerName")
    private String billerName;

    public String getBillerId() {
        return billerId;
    }


    public String getBillerName() {
        return billerName;
    }

}
