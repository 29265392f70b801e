/*
 * Holds one bank entry read by Gson, with the JSON keys Name and DefaultIFSC mapped to read-only
 * fields that stay null when a key is missing.
 */
package com.lanbefen.moneytransfer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO class for a bank entry.
 */
public class BankDetail
{
    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("DefaultIFSC")
    private String defaultIfsc;

    public String getDefaultIfsc() {
        return defaultIfsc;
    }

    public String getName() {
        return name;
    }
}
