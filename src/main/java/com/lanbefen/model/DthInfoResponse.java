/*
 * Gson model of a DTH lookup reply holding a status code, a loosely typed result and a list of
 * customer records. All fields in the nested InfoItem are text, so balances and dates reach the
 * screen exactly as the operator wrote them.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A DTH customer lookup. Status 0 with no result means the number is unknown.
 */
public class DthInfoResponse {

    /**
     * Typed as Object so that the key can hold any JSON shape; Gson then gives a map, list,
     * string, number, boolean or null.
     */
    @SerializedName("Result")
    @Expose
    private Object result;

    @SerializedName("Status")
    @Expose
    private int status;

    /**
     * This is null when the reply has no Info key, so check it before iterating.
     */
    @SerializedName("Info")
    @Expose
    private List<InfoItem> info;

    public Object getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public List<InfoItem> getInfo() {
        return info;
    }

    /**
     * The customer's details as the operator reports them.
     */
    public static class InfoItem {

        /**
         * Each InfoItem field is a String, so Balance and NextRechargeDate must be parsed by the
         * caller before they are used as numbers or dates.
         */
        @SerializedName("CustomerName")
        @Expose
        private String customerName;

        @SerializedName("Status")
        @Expose
        private String status;

        @SerializedName("Balance")
        @Expose
        private String balance;

        @SerializedName("NextRechargeDate")
        @Expose
        private String nextRechargeDate;

        @SerializedName("PlanName")
        @Expose
        private String planName;

        @SerializedName("MonthlyRecharge")
        @Expose
        private String monthlyRecharge;

        public String getCustomerName() {
            return customerName;
        }

        public String getStatus() {
            return status;
        }

        public String getBalance() {
            return balance;
        }

        public String getNextRechargeDate() {
            return nextRechargeDate;
        }

        public String getPlanName() {
            return planName;
        }

        public String getMonthlyRecharge() {
            return monthlyRecharge;
        }
    }
}
