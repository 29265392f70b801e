/*
 * Read-only plan entry whose rs, desc and validity strings Gson fills from the same-named JSON
 * keys; a missing key leaves its getter returning null.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanItem {
    @SerializedName("rs")
    @Expose
    private String rs;

    @SerializedName("desc")
    @Expose
    private String desc;

    @SerializedName("validity")
    @Expose
    private String validity;

    public String getDesc() {
        return desc;
    }

    public String getRs() {
        return rs;
    }

    public String getValidity() {
        return validity;
    }
}
