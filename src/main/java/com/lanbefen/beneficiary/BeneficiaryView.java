/*
 * Lists the screen operations BeneficiaryPresenter calls to show results, errors and next screens,
 * plus getMobileNumber, which hands data back to it.
 */
package com.lanbefen.beneficiary;

import java.util.ArrayList;

import com.lanbefen.moneytransfer.model.BeneficiaryDetail;
import com.lanbefen.moneytransfer.model.SenderDetail;

public interface BeneficiaryView {
    void showSenderDetails(SenderDetail senderDetail);
    void showInvalidField(String s);
    void showAddBeneficiary();
    void showBeneficiaries(ArrayList<BeneficiaryDetail>beneficiaries);
    void showVerifyError(String message);
    void showSenderNotFound();
    String getMobileNumber();
    void showErrorMessage(String message);
    void showOtpScreen();
    void showBeneficiaryNotFound(String message);
    void hideProgress();
    void showSenderFailure(String message);
    void showWarning(String message);
    void showOtpFailure(String message);
    void showBeneficiaryEmpty();
    /**
     * The presenter calls this both for empty or "[]" replies and for an empty encryption result.
     */
    void showBeneficiaryDeleted();
}
