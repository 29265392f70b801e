package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.model;

import b.a.b.v.a_2;
import b.a.b.v.c_2;

/**
 * Holds only the Message value of a reply, which a() returns.
 */
public class BeneficiaryMessageResponse {

    @a_2
    @c_2("Message")
    private String m_message;

    public String a() {
        return m_message;
    }

}
