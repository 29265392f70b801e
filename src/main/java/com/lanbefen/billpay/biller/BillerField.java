package com.lanbefen.billpay.biller;

import b.a.b.v.a_2;
import b.a.b.v.c_2;

/**
 * One input a biller requires. MaxLength is text and must hold an integer. Any FieldType other
 * than NUMERIC gets a text input.
 */
public class BillerField {

    @a_2
    @c_2("FieldType")
    private String fieldType;

    @a_2
    @c_2("MaxLength")
    private String maxLength;

    @a_2
    @c_2("Name")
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
