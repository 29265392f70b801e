package com.lanbefen.freeUserRegistration;

/**
 * Filled from JSON keys StateID and name. A missing StateID leaves stateId null, and
 * String.valueOf then yields "null".
 */
public class StateItem {
    @b.a.b.v.a_2
    @b.a.b.v.c_2("StateID")
    private Integer stateId;

    @b.a.b.v.a_2
    @b.a.b.v.c_2("name")
    private String name;

    public String getName() {
        return name;
    }

    public Integer getStateId() {
        return stateId;
    }
}
