package com.lanbefen.freeUserRegistration;

/**
 * Filled from JSON keys StateID and name. A missing StateID leaves stateId null, and
 * String.valueOf then yields "null".
 */
public class StateItem {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("StateID")
    private Integer stateId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public Integer getStateId() {
        return stateId;
    }

    /** Suggestion lists show, filter and fill in a state by its name. */
    @Override
    public String toString() {
        return name;
    }
}
