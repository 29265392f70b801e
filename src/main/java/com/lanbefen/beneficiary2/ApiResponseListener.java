/*
 * Declares what a beneficiary presenter offers: request methods that take plain values such as an
 * OTP, an IFSC or a bank id, and on...Response, on...Fail and on...Failure methods that take a
 * reply as a String. BeneficiaryPresenter implements every method, so one object both starts
 * requests and holds the reply handlers.
 */
package com.lanbefen.beneficiary2;

public interface ApiResponseListener {
    void resendOtp();

    void onErrorAlert(String errorMessage);

    void verifyBeneAccount(String ifsc, String bankId, String guid);

    void addBeneficiary(String name, String bankId, String accountNumber, String ifsc);

    void checkSenderRegistration();

    void fetchSenderDetails();

    void deleteBeneficiary();

    void fetchSenderStatus();

    void onSenderDetailsResponse(String response);

    void fetchBeneficiaries();

    void onDeleteBeneficiaryFail(String response);

    void onSenderDetailsFailure(String response);

    void verifyBeneficiaryOtp(String otp);

    void onDeleteBeneficiaryResponse(String response);

    void onBeneficiaryFailure(String response);

    void onBeneficiaryListResponse(String response);

    void onAgentRegistrationResponse(String response);

    void onDeleteResendOtpResponse(String response);

    void onDeleteOtpResponse(String response);

    void verifyAddBeneficiaryOtp(String otp);

    void onDeleteResendOtpFailResponse(String response);

    void onAgentRegistrationFailResponse(String response);

    void onDeleteOtpFailResponse(String response);
}
