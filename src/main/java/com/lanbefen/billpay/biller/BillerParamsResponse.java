package com.lanbefen.billpay.biller;

import b.a.b.v.a_2;
import b.a.b.v.c_2;

import java.util.List;

/**
 * Biller plus the inputs it requires. showBillerList creates one field per Params entry.
 */
public class BillerParamsResponse {

    @a_2
    @c_2("Biller")
    private BillerInfo biller;

    /**
     * Null unless set. showBillerList calls size() on it, so it must be present.
     */
    @a_2
    @c_2("Params")
    private List<BillerField> params = null;

    public BillerInfo getBiller() {
        return biller;
    }

    public List<BillerField> getParams() {
        return params;
    }

}
