package com.lanbefen.rmgDMT.rmgAgentRegistartion;

import b.a.b.v.a_2;
import b.a.b.v.c_2;

/**
 * Reply parsed from the decrypted registration response. a() returns its Message value.
 */
public class AgentMessageResponse {
    @a_2
    @c_2("Message")
    private String m_message;

    public String a() {
        return m_message;
    }
}
