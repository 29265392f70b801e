/*
 * Screen contract that the controller drives. Getters supply raw field text, each show*Error flags
 * one field, and the other show methods report server replies. Each reply callback calls
 * hideProgress before its other view calls.
 */
package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary;

import com.lanbefen.beneficiary.model.BankDetails;

import java.util.List;

public interface AddSenderBeneficiaryView {
  String getMobile();
  void showMobileError();

  String getFirstName();
  void showFirstNameError();

  String getMiddleName();
  void showMiddleNameError();

  String getLastName();
  void showLastNameError();

  String getCity();
  void showCityError();

  String getAddress();
  void showAddressError();


  String getPincode();
  void showPincodeError();

  String getState();
  void showStateError();


  String getBeneficiaryName();
  void showBeneficiaryNameError();

  String getBankName();
  void showBankNameError();

  String getBeneficiaryMobile();
  void showBeneficiaryMobileError();

  String getAccountNo();
  void showAccountNoError();

  /**
   * Read but never validated; it is sent as the BankID value.
   */
  String getBankId();
  String getIfsc();
  void showIfscError();

  void showBeneficiaryError();

  void proceed();
  void showResult(String message);
  void showWarning(String message);
  void showOtpResult(String message);

  void showConfirmation();
  void showAddSenderResult(String message);
  void showOtpSentMessage(String message);
  void showAlreadyVerified(String message);
  void showOtpInvalid(String message);
  void showMessage(String message);
  void hideProgress();
  /**
   * Receives the list parsed from a non-empty bank list reply.
   */
  void showBanks(List<BankDetails> bankDetails);

}
