/*
 * Holds a beneficiary list reply as read by Gson: a status string and the entries of the List
 * array.
 */
package com.lanbefen.moneytransfer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * POJO class for a beneficiary list response
 */
public class BeneficiaryListResponse
{
    /**
     * Matches three spellings of the key, so "status", "Status" and "STATUS" all fill this field.
     */
    @Expose
    @SerializedName(value = "status", alternate = {"Status","STATUS"})
    private String status;

    /**
     * Stays empty when the List key is absent, but an explicit JSON null sets it to null.
     */
    @Expose
    @SerializedName("List")
    private ArrayList<BeneficiaryDetail> beneficiaries = new ArrayList<>();

    public ArrayList<BeneficiaryDetail> getBeneficiaries() {
        return beneficiaries;
    }

    public String getStatus() {
        return status;
    }
}
