package com.lanbefen.rmgDMT.rmgAgentRegistartion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply parsed from the decrypted registration response. getMessage() returns its Message value.
 */
public class AgentMessageResponse {
    @Expose
    @SerializedName("Message")
    private String m_message;

    public String getMessage() {
        return m_message;
    }
}
