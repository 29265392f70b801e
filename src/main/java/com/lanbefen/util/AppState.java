/*
 * Plain public static fields, unsynchronised and without defaults. Each starts null and holds
 * whatever the last screen wrote, for as long as the process lives.
 */
package com.lanbefen.util;

/**
 * The sender and beneficiary chosen on the MROA money transfer screens, handed from one screen to
 * the next.
 */
public class AppState {
    public static String accountNumber;
    public static String bankName;
    public static String beneficiaryGuid;
    public static String beneficiaryId;
    public static String beneficiaryName;
    public static String ifscCode;
    public static String mobileNumber;
    public static String pinCode;
    public static String selectedBeneficiaryGuid;
    public static String senderGuid;
    public static String senderName;
}
