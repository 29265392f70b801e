package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.model;

import b.a.b.v.a_2;
import b.a.b.v.c_2;

/**
 * a() returns the message and b() the status, which is the reverse of AddBeneficiaryResponse.
 */
public class BeneficiaryStatusResponse {

    @a_2
    @c_2("Status")
    private String m_status;

    @a_2
    @c_2("Message")
    private String m_message;

    public String a() {
        return m_message;
    }

    public String b() {
        return m_status;
    }

}
