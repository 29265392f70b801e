package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter;

/**
 * BeneficiaryPresenter calls only onOtpVerified, onVerifyFailed, onOtpResent, onOtpResendFailed
 * and showError.
 */
public interface OtpView {
    void onOtpVerified(String msg);
    void onOtpSendFailed(String msg);
    void showError(String message);
    void onOtpSent(String otpStatus);
    void onOtpResendSuccess(String otpResendStatus);
    void onLoadFailed(String message);
    void onOtpResent(String status);
    void onOtpResendFailed(String msg);
    void onVerifyFailed(String msgF);
}
