/*
 * Declares the requests and reply handlers that BeneficiaryPresenter implements, mixing outgoing
 * calls such as deleteBeneficiary with on-prefixed methods that each take the encrypted server
 * reply.
 */
package com.lanbefen.beneficiary;

public interface BeneficiaryActions {
    void validateMobileNumber();
void showErrorAlert(String description);
    /**
     * The three details arrive as arguments, while the presenter also reads sender and beneficiary
     * IDs from AppState.
     */
    void verifyBeneficiaryAccount(String beneficiaryName, String accountNumber, String ifscCode);
    void deleteBeneficiary();
    void fetchSenderDetails();
    void onSenderDetails(String responseMessage);
    void onSenderDetailsFail(String responseMessage);
    void verifyResendOtp(String otp);
    void onSenderDetailsSuccess(String responseMessage);
    void onBeneficiaryNotFound(String responseMessage);
    void onBeneficiaryListResponse(String responseMessage);
    void requestSenderDetails();
    void resendOtp(String beneficiaryName,String bankName, String accountNumber, String ifscCode);
    void onSenderNotFound(String responseMessage);
}
