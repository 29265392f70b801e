package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.model;

import b.a.b.v.a_2;
import b.a.b.v.c_2;

/**
 * Reply to an add-beneficiary request. a() returns the beneficiary id, b() the message and c() the
 * status.
 */
public class AddBeneficiaryResponse {

    @a_2
    @c_2(alternate = {"STATUS","status"}, value = "Status")
    private String m_status;

    @a_2
    @c_2("Message")
    private String m_message;


    @a_2
    @c_2("BeneficiaryId")
    private String m_beneficiaryId;

    public String a() {
        return m_beneficiaryId;
    }

    public String b() {
        return m_message;
    }

    public String c() {
        return m_status;
    }
}
