/*
 * Lists what the presenter may ask of a screen: end the progress wait, show parsed sender or
 * beneficiary data, show raw reply text in several forms, switch between the sender form and
 * details screen, and return the typed sender mobile.
 */
package com.lanbefen.beneficiary2;

import com.lanbefen.beneficiary.model.BeneficiaryListResponse;
import com.lanbefen.beneficiary.model.SenderDetails;

public interface BeneficiaryView {

    void hideProgress();

    void showBeneficiaries(BeneficiaryListResponse beneficiaryListResponse);

    void showSenderDetails(SenderDetails senderDetails);

    void showMessage(String message);

    void showNotFound(String message);

    void showOtpResult(String otpResult);

    void onOtpSent();

    void showOtpSentMessage(String message);

    void onBeneficiaryNotFound();

    void showSenderForm();

    String getSenderMobile();

    void resetSenderForm();

    void showOtpError(String otpResult);

    void showSenderNotExist();

    void showSenderDetailsScreen();

    void showAgentResult(String deleteBeneResponse);

}
