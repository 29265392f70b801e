/*
 * Holds the calls SenderBeneficiaryActivity makes from its buttons and at start-up; the activity
 * passes itself to SenderBeneficiaryPresenterImpl, and the verify methods get an OTP that is
 * already trimmed.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary;

/**
 * What the add sender and beneficiary screen asks of its presenter.
 */
public interface SenderBeneficiaryPresenter {

    void checkSenderRegistration();

    void submitOtp();

    void submitForm();

    void confirmBeneficiaryForm();

    void resendOtp();

    void verifyBeneficiaryAccount();

    void addSender();

    void addBeneficiary();

    void verifyAddBeneficiaryOtp(String otp);

    void verifySenderOtp(String otp, String mobNo, String senderGuid);
}
