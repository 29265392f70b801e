/*
 * Gson model for the dashboard summary, filled from the reply's Today, Month and Total fields.
 * There are no setters, so only Gson's reflection fills the fields.
 */
package com.lanbefen.dashBoard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's successful transactions today, this month and in all: amount and count of each.
 */
public class BalanceSummary {

    /**
     * Amounts and counts are kept as strings, so any arithmetic needs parsing by the caller; an
     * absent key leaves its field null.
     */
    @SerializedName("TodayBalance")
    @Expose
    private String todayBalance;

    @SerializedName("TodayCount")
    @Expose
    private String todayCount;

    @SerializedName("MonthBalance")
    @Expose
    private String monthBalance;

    @SerializedName("MonthCount")
    @Expose
    private String monthCount;

    @SerializedName("TotalBalance")
    @Expose
    private String totalBalance;

    @SerializedName("TotalCount")
    @Expose
    private String totalCount;

    /**
     * Each getter returns the field as Gson set it, or null if the reply lacked that key.
     */
    public String getTodayBalance() {
        return todayBalance;
    }

    public String getTodayCount() {
        return todayCount;
    }

    public String getMonthBalance() {
        return monthBalance;
    }

    public String getMonthCount() {
        return monthCount;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
