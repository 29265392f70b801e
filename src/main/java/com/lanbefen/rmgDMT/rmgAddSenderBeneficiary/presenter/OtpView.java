package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter;

/**
 * BeneficiaryPresenter reports the two OTP submissions here, and BeneficiaryService the OTP resend
 * and the account check.
 */
public interface OtpView {
    void onOtpResendFailed(String msg);
    void onBeneficiaryOtpFailed(String msg);
    void showError(String message);
    void onBeneficiaryOtpSuccess(String otpStatus);
    void onOtpResendSuccess(String otpResendStatus);
    void onAccountVerified(String message);
    void onSenderOtpSuccess(String status);
    void onSenderOtpFailed(String msg);
    void onVerifyFailed(String msgF);
}
