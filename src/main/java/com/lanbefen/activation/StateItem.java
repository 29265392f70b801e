package com.lanbefen.activation;

/**
 * Both getters replace null with "" or 0, so callers never need to check for null.
 */
public class StateItem {

    @b.a.b.v.a_2
    @b.a.b.v.c_2("name")
    private String name;

    @b.a.b.v.a_2
    @b.a.b.v.c_2("StateID")
    private Integer stateId;

    public String getName() {
        return name == null ? "" : name;
    }

    public Integer getStateId() {
        return stateId == null ? 0 : stateId;
    }
}
