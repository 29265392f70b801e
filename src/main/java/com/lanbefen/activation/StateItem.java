package com.lanbefen.activation;

/**
 * Both getters replace null with "" or 0, so callers never need to check for null.
 */
public class StateItem {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("StateID")
    private Integer stateId;

    public String getName() {
        return name == null ? "" : name;
    }

    public Integer getStateId() {
        return stateId == null ? 0 : stateId;
    }

    /** Suggestion lists show, filter and fill in a state by its name. */
    @Override
    public String toString() {
        return getName();
    }
}
