/*
 * Gson model of one input a biller requires: its type, maximum length and display name.
 */
package com.lanbefen.billpay.biller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerField {

    @Expose
    @SerializedName("FieldType")
    private String fieldType;

    /**
     * Kept as a string; showBillerParams parses it as an integer for the field's length filter.
     */
    @Expose
    @SerializedName("MaxLength")
    private String maxLength;

    @Expose
    @SerializedName("Name")
    private String name;

    public String getFieldType() {
        return fieldType;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public String getName() {
        return name;
    }
}
