/*
 * Defines the screen contract the presenter drives. The getters return raw form text, which the
 * presenter trims before validating or sending, and the show methods display validation failures,
 * server messages and parsed results.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary;

import com.lanbefen.moneytransfer.model.BankDetail;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model.AddBeneficiaryResponse;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model.BeneficiaryNameResponse;

public interface SenderBeneficiaryView {

    void showNoResponse();

    void showError(String msg);

    void showValidationError(String msg);
    void showOtpInvalid(String msg);

    void showInvalidIfsc();

    void showInvalidAccountNumber();
    void showInvalidBankName();
    void showInvalidMobile();
    void showInvalidSenderName();

    void showInvalidBeneficiaryForm();

    String getBeneficiaryName();

    void showInvalidBeneficiaryName();

    String getIfsc();

    String getBankName();

    void showBankNames(java.util.List<BankDetail> bankDetails);

    String getAccountNumber();

    void showAddSenderResult(AddBeneficiaryResponse body);

    String getMobileNumber();

    void showVerifyResult(BeneficiaryNameResponse beneficiaryNameResponse);

    void showMessage(String message);
    void showSenderRegistered(String message);
    void showAlreadyVerified(String message);
    void showBeneficiaryAdded(String message);
    String getSenderName();

    /**
     * The presenter calls this after sender checks pass in submitOtp and after form checks pass in
     * confirmBeneficiaryForm, while submitForm calls showOtpScreen instead.
     */
    void proceedAfterValidation();
    void showOtpScreen();

}
