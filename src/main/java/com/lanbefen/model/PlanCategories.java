/*
 * Groups plan lists by category as Gson reads them from one JSON object, each category key mapping
 * to a list of PlanItem entries. The fields start as null, so a category missing from the JSON
 * yields null from its getter rather than an empty list, and callers must check before iterating.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanCategories {

    @SerializedName("FULLTT")
    @Expose
    private List<PlanItem> fullTt = null;

    @SerializedName("TOPUP")
    @Expose
    private List<PlanItem> topUp = null;

    @SerializedName("3G/4G")
    @Expose
    private List<PlanItem> threeG4G = null;

    @SerializedName("RATE CUTTER")
    @Expose
    private List<PlanItem> rateCutter = null;

    @SerializedName("2G")
    @Expose
    private List<PlanItem> twoG = null;

    @SerializedName("SMS")
    @Expose
    private List<PlanItem> sms = null;

    /**
     * Gson matches this key exactly as written, Romaing, so the roaming list is filled only from
     * that spelling.
     */
    @SerializedName("Romaing")
    @Expose
    private List<PlanItem> roaming = null;

    @SerializedName("COMBO")
    @Expose
    private List<PlanItem> combo = null;

    @SerializedName("FRC")
    @Expose
    private List<PlanItem> frc = null;

    public List<PlanItem> getRoaming() {
        return roaming;
    }

    public List<PlanItem> getTwoG() {
        return twoG;
    }

    public List<PlanItem> getThreeG4G() {
        return threeG4G;
    }

    public List<PlanItem> getCombo() {
        return combo;
    }

    public List<PlanItem> getFrc() {
        return frc;
    }

    public List<PlanItem> getFullTt() {
        return fullTt;
    }

    public List<PlanItem> getRateCutter() {
        return rateCutter;
    }

    public List<PlanItem> getSms() {
        return sms;
    }

    public List<PlanItem> getTopUp() {
        return topUp;
    }
}
