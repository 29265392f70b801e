package com.lanbefen.billpay.bill;

import b.a.b.v.a_2;
import b.a.b.v.c_2;

/**
 * One customer parameter of a fetched bill, kept as the raw string received.
 */
public class BillDetailParam {

    @a_2
    @c_2("Value")
    private String value;

    public String getValue() {
        return value;
    }
}
