/*
 * Global mutable statics, read and written from any screen. TokenGenerator reads parentId for
 * every request token.
 */
package com.lanbefen.util;

/**
 * What the app knows of the signed-in user and of the current selection, shared by every screen.
 */
public class DeviceInfo {
    /** No login screen exists, so the app runs as the retailer with id 1. */
    public static String userType = UserType.RETAILER;
    public static String parentId = "1";
    /**
     * Starts empty rather than null.
     */
    public static String ipAddress = "";

    /**
     * Numeric fields start at 0.0 until some screen sets them.
     */
    public static double walletBalance;
    public static double creditLimit;
    public static double commission;
    public static double mainBalance;
    public static double dmtBalance;
    /**
     * Defaults to 25000 until a screen overwrites it.
     */
    public static double maxTransactionAmount = 25000;

    /** The service category picked on the dashboard, and the page to open. */
    public static String serviceType;
    public static String currentTab;

    /** The operator picked for each category. */
    public static String operatorName;
    public static String prepaidOperatorCode;
    public static String dthOperatorCode;
    public static String postpaidOperatorCode;
    public static String utilityOperatorCode;
    public static String insuranceOperatorCode;
    public static String planOperator;
    public static String billerId;
    public static String billerName;

    public static String stateId;
    /**
     * stateName starts empty, while stateId and the other picks start null.
     */
    public static String stateName = "";
}
