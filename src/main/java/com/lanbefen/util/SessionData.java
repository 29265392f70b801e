/*
 * Unsynchronised public statics, null until set, shared by the RMG screens.
 */
package com.lanbefen.util;

/**
 * The sender and beneficiary chosen on the RMG money transfer screens, handed from one screen to
 * the next.
 */
public class SessionData {
    public static String accountNumber;
    public static String bankName;
    public static String beneficiaryId;
    public static String beneficiaryName;
    public static String beneficiaryRefId;
    public static String deleteBeneficiaryId;
    public static String deleteMobileNumber;
    public static String guid;
    public static String ifscCode;
    public static String pinCode;
    public static String senderId;
    /**
     * AddSenderBeneficiaryActivity prefills its mobile field from this and writes the trimmed
     * mobile back when a sender's OTP is sent.
     */
    public static String senderMobile;
    public static String senderName;
    public static String verifyAccountNumber;
    public static String verifyBankName;
}
