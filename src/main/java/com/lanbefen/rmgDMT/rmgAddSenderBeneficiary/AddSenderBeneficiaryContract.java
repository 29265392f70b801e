/*
 * The screen calls submit methods from Add, add methods from proceed, verify methods from the OTP,
 * verify-account and start-up steps, and resendOtp from its button.
 */
package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary;

/**
 * What the RMG add sender and beneficiary screen asks of its controller.
 */
public interface AddSenderBeneficiaryContract {

    void addSender();

    void addBeneficiary();

    void verifyOtp(String otp);

    void verifySender();

    void verifyInitialBeneficiary();

    void verifySenderOtp(String otp, String mobileNumber);

    void resendOtp();

    void onError(String message);

    void submitSender();

    void submitBeneficiary();

    void submitBeneficiaryIfValid();
}
