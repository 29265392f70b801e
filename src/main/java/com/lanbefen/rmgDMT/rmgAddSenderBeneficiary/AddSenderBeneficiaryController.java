/*
 * Runs the add-sender and add-beneficiary flow for one screen. Each request method reads fields
 * from the view or from the static SessionData, builds a JSON body, logs it in plain text,
 * encrypts it with CryptoHelper and sends it with a fresh TokenGenerator token. Most requests go
 * through a new BeneficiaryPresenter; the OTP resend goes through BeneficiaryService. Replies come
 * back to this controller's BeneficiaryView and OtpView callbacks, which hide progress, decrypt
 * and log the reply, then pick a view method by its content. SessionData carries state between
 * steps: onAddSuccess stores the beneficiary id that verifyOtp later sends, so adding a
 * beneficiary must come before verifying its OTP.
 */
package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.beneficiary.model.BankDetails;
import com.lanbefen.beneficiary.model.StatusResponse;
import com.lanbefen.beneficiary.network.BeneficiaryService;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.model.AddBeneficiaryResponse;
import com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.model.BeneficiaryMessageResponse;
import com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.model.BeneficiaryStatusResponse;
import com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter.BeneficiaryPresenter;
import com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter.BeneficiaryView;
import com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter.OtpView;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.util.InputValidator;
import com.lanbefen.util.SessionData;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both callback interfaces so that it can register itself as the reply target on every
 * presenter or service it creates.
 */
public class AddSenderBeneficiaryController implements AddSenderBeneficiaryContract, BeneficiaryView, OtpView {
  /**
   * Set once in the constructor; all validation errors and all reply handling are reported through
   * it.
   */
  private AddSenderBeneficiaryView view;
  /**
   * Logs each request body before encryption and each reply after decryption.
   */
  private DebugLogger logger = new DebugLogger();

  public AddSenderBeneficiaryController(AddSenderBeneficiaryView view) {
    this.view = view;
  }

  /**
   * Fields are checked in screen order and the method stops at the first failure, so only one
   * field error shows per attempt. Every getter is trimmed, so none may return null. The middle
   * name may be left empty.
   */
  private boolean validateSender() {
    InputValidator typeValidator = new InputValidator();
    if (!typeValidator.isValidMobile(view.getMobile().trim())) {
      view.showMobileError();
      return false;
    }
    if (!typeValidator.isValid(view.getFirstName().trim())) {
      view.showFirstNameError();
      return false;
    }
    if (!view.getMiddleName().trim().isEmpty() && !typeValidator.isValid(view.getMiddleName().trim())) {
      view.showMiddleNameError();
      return false;
    }
    if (!typeValidator.isValid(view.getLastName().trim())) {
      view.showLastNameError();
      return false;
    }
    if (!typeValidator.isValid(view.getAddress().trim())) {
      view.showAddressError();
      return false;
    }
    if (!typeValidator.isValid(view.getCity().trim())) {
      view.showCityError();
      return false;
    }
    if (!typeValidator.isValid(view.getPincode().trim())) {
      view.showPincodeError();
      return false;
    }
    if (!typeValidator.isValid(view.getState().trim())) {
      view.showStateError();
      return false;
    }
    return true;
  }

  /**
   * Stops at the first failure, like validateSender. The sender mobile in SessionData is checked
   * first, so the sender step must have set it before any beneficiary field is checked.
   */
  public boolean validateBeneficiary() {
    InputValidator typeValidator = new InputValidator();
    // Checked as stored, without trim, unlike the view fields below.
    if (!typeValidator.isValidMobile(SessionData.senderMobile)) {
      view.showWarning("Sender mobile number.");
      return false;
    }
    if (!typeValidator.isValid(view.getBeneficiaryName().trim())) {
      view.showBeneficiaryNameError();
      return false;
    }
    if (!typeValidator.isValid(view.getBankName().trim())) {
      view.showBankNameError();
      return false;
    }
    if (!typeValidator.isValidMobile(view.getBeneficiaryMobile().trim())) {
      view.showBeneficiaryMobileError();
      return false;
    }
    if (!typeValidator.isValid(view.getAccountNo().trim())) {
      view.showAccountNoError();
      return false;
    }
    if (!typeValidator.isValidIfsc(view.getIfsc().trim())) {
      view.showIfscError();
      return false;
    }
    return true;
  }

  @Override
  public void addSender() {
    // Each request method makes its own token; none is reused between calls.
    String token = new TokenGenerator().generate();
    CryptoHelper cryptoHelper = new CryptoHelper();
    JSONObject obj = new JSONObject();
    String data;
    try {
      // Values are sent as the view returns them, untrimmed, although validateSender checked the
      // trimmed values.
      obj.put("FirstName", view.getFirstName());
      obj.put("MiddleName", view.getMiddleName());
      obj.put("LastName", view.getLastName());
      obj.put("MobileNumber", view.getMobile());
      obj.put("City", view.getCity());
      obj.put("Address", view.getAddress());
      obj.put("Pincode", view.getPincode());
      obj.put("State", view.getState());
      data = obj.toString();
      logger.log("add sender request",data);
      data= cryptoHelper.encrypt(data);
      // An empty result from encrypt ends the request here: progress is hidden and nothing is
      // sent, so no callback will follow.
      if(data.equals("")){
        view.hideProgress();
        return;
      }
      BeneficiaryPresenter beneficiaryPresenter = new BeneficiaryPresenter();
      // The callback must be set before addSender is called, so that the reply reaches this
      // controller.
      beneficiaryPresenter.beneficiaryCallback= this;
      beneficiaryPresenter.addSender(data,token);
    } catch (JSONException e) {
      e.printStackTrace();
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void addBeneficiary() {
    String token = new TokenGenerator().generate();
    CryptoHelper cryptoHelper = new CryptoHelper();
    JSONObject obj = new JSONObject();
    String data;
    try {
      // This relies on SessionData.senderMobile and SessionData.senderId being set by earlier
      // sender steps.
      obj.put("MobileNumber", SessionData.senderMobile);
      obj.put("SenderId", SessionData.senderId);
      obj.put("BeneficiaryName", view.getBeneficiaryName().trim());
      // Bank id and IFSC are sent untrimmed, while the name and account number are trimmed.
      obj.put("BankID", view.getBankId());
      obj.put("IFSC", view.getIfsc());
      obj.put("AccountNo", view.getAccountNo().trim());
      obj.put("BeneficiaryMobileNumber", view.getBeneficiaryMobile());

      data = obj.toString();
      logger.log("add beneficiary request",data);
      data= cryptoHelper.encrypt(data);
      if(data.equals("")){
        view.hideProgress();
        return;
      }
      BeneficiaryPresenter beneficiaryPresenter = new BeneficiaryPresenter();
      beneficiaryPresenter.beneficiaryCallback= this;
      beneficiaryPresenter.addBeneficiary(data,token);
    } catch (JSONException e) {
      e.printStackTrace();
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void verifyOtp(String otp) {
    InputValidator typeValidator = new InputValidator();
    // beneficiaryId is the value stored by onAddSuccess; without a prior successful add, this
    // check stops the OTP request.
    if (!typeValidator.isValid(SessionData.senderId)) {
      view.showWarning("Sender ID.");
      return;
    }
    if (!typeValidator.isValid(SessionData.beneficiaryId)) {
      view.showWarning("Beneficiary ID.");
      return;
    }
    if (!typeValidator.isValid(otp)) {
      view.showWarning("OTP.");
      return;
    }

    String token = new TokenGenerator().generate();
    CryptoHelper cryptoHelper = new CryptoHelper();
    JSONObject obj = new JSONObject();
    String data;
    try {
      obj.put("OTP", otp);
      obj.put("SenderID", SessionData.senderId);
      obj.put("BenficiaryID", SessionData.beneficiaryId);
      data = obj.toString();
      logger.log("add beneficiary OTP Verification request",data);
      data = cryptoHelper.encrypt(data);
      if(data.equals("")){
        view.hideProgress();
        return;
      }
      BeneficiaryPresenter beneficiaryPresenter = new BeneficiaryPresenter();
      // Registers as the presenter's OTP callback rather than its beneficiary callback.
      beneficiaryPresenter.otpCallback= this;
      beneficiaryPresenter.verifyBeneficiaryOtp(data,token);
    } catch (JSONException e) {
      e.printStackTrace();
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void verifySender() {
    // Sends no sender data: it only asks the presenter for the bank list, with a fresh token.
    String token = new TokenGenerator().generate();
    BeneficiaryPresenter beneficiaryPresenter = new BeneficiaryPresenter();
    beneficiaryPresenter.beneficiaryCallback= this;
    beneficiaryPresenter.getBanks(token);
  }

  @Override
  public void verifyInitialBeneficiary() {
    InputValidator typeValidator = new InputValidator();
    // The sender name must pass the check even though it is not part of the request body.
    if (!typeValidator.isValid(SessionData.senderName)) {
      view.showWarning("Sender name.");
      return;
    }
    String token = new TokenGenerator().generate();
    CryptoHelper cryptoHelper = new CryptoHelper();
    JSONObject obj = new JSONObject();
    String data;
    try {
      obj.put("BankID", view.getBankId());
      obj.put("IFSC", view.getIfsc());
      obj.put("MobileNumber", SessionData.senderMobile);
      obj.put("AccountNo", view.getAccountNo().trim());
      // The sender id from SessionData is sent under the key GUID.
      obj.put("GUID", SessionData.senderId);
      obj.put("BankName", view.getBankName().trim());
      // Always the string "1", never read from the view.
      obj.put("Amount", "1");
      data = obj.toString();
      logger.log("verify initially bene Account request",data);
      data = cryptoHelper.encrypt(data);
      if(data.equals("")){
        view.hideProgress();
        return;
      }
      BeneficiaryPresenter beneficiaryPresenter = new BeneficiaryPresenter();
      beneficiaryPresenter.beneficiaryCallback= this;
      beneficiaryPresenter.verifyBeneficiaryAccount(data,token);
    } catch (JSONException e) {
      e.printStackTrace();
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void verifySenderOtp(String otp, String mobileNumber) {
    InputValidator typeValidator = new InputValidator();
    // The mobile number comes from the argument, not SessionData, and failures use showMessage
    // rather than showWarning.
    if (!typeValidator.isValid(otp)) {
      view.showMessage(" enter OTP.");
      return;
    }
    if (!typeValidator.isValidMobile(mobileNumber)) {
      view.showMessage( "enter sender mobile number.");
      return;
    }
    String token = new TokenGenerator().generate();
    CryptoHelper cryptoHelper = new CryptoHelper();
    JSONObject obj = new JSONObject();
    String data;
    try {
      obj.put("MobileNumber", mobileNumber);
      obj.put("OTP", otp);
      data = obj.toString();
      logger.log("verify sender otp request",data);
      data= cryptoHelper.encrypt(data);
      if(data.equals("")){
        view.hideProgress();
        return;
      }
      BeneficiaryPresenter beneficiaryPresenter = new BeneficiaryPresenter();
      beneficiaryPresenter.otpCallback= this;
      beneficiaryPresenter.verifySenderOtp(data,token);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void resendOtp() {
    InputValidator typeValidator = new InputValidator();
    // Resending uses the sender mobile stored in SessionData.
    if (!typeValidator.isValidMobile(SessionData.senderMobile)) {
      view.showWarning("Sender Mobile Number.");
      return;
    }
    String token = new TokenGenerator().generate();
    CryptoHelper cryptoHelper = new CryptoHelper();
    JSONObject obj = new JSONObject();
    String data;
    try {
      obj.put("MobileNumber", SessionData.senderMobile);
      data = obj.toString();
      logger.log("resend OTP request",data);
      data = cryptoHelper.encrypt(data);
      if(data.equals("")){
        view.hideProgress();
        return;
      }
      // This goes straight to BeneficiaryService rather than through BeneficiaryPresenter. It
      // registers this controller as the service's beneficiary callback.
      BeneficiaryService beneficiaryService = new BeneficiaryService();
      beneficiaryService.beneficiaryCallback= this;
      beneficiaryService.senderRegistrationResendOtp(data,token);
    } catch (JSONException e) {
      e.printStackTrace();
    }catch (Exception e){
      e.printStackTrace();
    }

  }

  /**
   * Reply to addBeneficiary. It is decrypted and parsed into AddBeneficiaryResponse. Either a
   * SUCCESS status, ignoring case, or a beneficiary id that passes isValid is enough to store the
   * id and show the server's message.
   */
  @Override
  public void onAddSuccess(String response) {
    view.hideProgress();
    InputValidator typeValidator = new InputValidator();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      logger.log("add Beneficiary Response",response);
      response = cryptoHelper.decrypt(response);
      logger.log("add Beneficiary Response",response);
      AddBeneficiaryResponse addBeneficiaryResponse = new Gson().fromJson(response, AddBeneficiaryResponse.class);
      if (addBeneficiaryResponse.getStatus().equalsIgnoreCase("SUCCESS")||typeValidator.isValid(addBeneficiaryResponse.getBeneficiaryId())) {
        // verifyOtp sends this id back with the OTP.
        SessionData.beneficiaryId = addBeneficiaryResponse.getBeneficiaryId();
        view.showResult(addBeneficiaryResponse.getMessage());
      } else {
        view.showMessage("unable to fetch beneficiary.");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Shows the decrypted failure text as it is, without parsing.
   */
  @Override
  public void onAddFailed(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      logger.log("add Beneficiary Fail Response",response);
      response = cryptoHelper.decrypt(response);
      logger.log("add Beneficiary Fail Response",response);
      view.showMessage(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reply to the bank list request. A null, empty or "[]" reply returns without calling showBanks,
   * so the view keeps whatever list it had.
   */
  @Override
  public void onLoadSuccess(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response= cryptoHelper.decrypt(response);
      logger.log("getBanksNames",response);
      if(response == null||response.isEmpty()||response.equals("[]")){
        return;
      }
      // A TypeToken is needed because List<BankDetails>.class cannot carry the element type; with
      // it Gson builds BankDetails objects for each array entry.
      Type listType = new TypeToken<List<BankDetails>>(){}.getType();
      List<BankDetails> banks = new Gson().fromJson(response, listType);
      view.showBanks(banks);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the decrypted reply as it is; onVerifySuccess also routes here.
   */
  @Override
  public void onAccountVerified(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response= cryptoHelper.decrypt(response);
      logger.log("verifyBeneficiaryAccountResponse",response);
      if(response == null||response.isEmpty()||response.equals("[]")){
        view.hideProgress();
        return;
      }
      view.showMessage(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Success is decided by text alone: the reply must contain "beneficiary added successfully", in
   * any case. A reply such as "Beneficiary added successfully." goes to showResult; any other
   * reply goes to onError and is shown as a message.
   */
  @Override
  public void onBeneficiaryOtpSuccess(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response= cryptoHelper.decrypt(response);
      logger.log("getVerifyOTPResponse",response);
      if(response == null||response.isEmpty()||response.equals("[]")){
        view.hideProgress();
        return;
      }
      if (response.toLowerCase().contains(("Beneficiary Added Successfully").toLowerCase())) {
        view.showResult(response);
        return;
      }
      onError(response);
    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  /**
   * showError delegates here, so both error paths end in showMessage.
   */
  @Override
  public void onError(String message) {
    view.showMessage(message);
  }

  @Override
  public void showError(String message) {
    onError(message);
  }

  /**
   * The account check's reply, handled as onAccountVerified handles it.
   */
  @Override
  public void onVerifySuccess(String response) {
    onAccountVerified(response);
  }

  /**
   * A reply containing "otp invalid", in any case, goes to showOtpInvalid. Otherwise it is parsed
   * as BeneficiaryStatusResponse, and only a FAIL or FAILURE status, ignoring case, shows its
   * message; any other status shows nothing.
   */
  @Override
  public void onBeneficiaryOtpFailed(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response= cryptoHelper.decrypt(response);
      logger.log("getVerifyOTPFailResponse",response);
      if(response == null||response.isEmpty()||response.equals("[]")){
        view.hideProgress();
        return;
      }
      if (response.toLowerCase().contains(("OTP invalid").toLowerCase())) {
        view.showOtpInvalid(response);
      } else {
        // A TypeToken for a non-generic type gives the same result as
        // BeneficiaryStatusResponse.class.
        Type listType = new TypeToken<BeneficiaryStatusResponse>(){}.getType();
        BeneficiaryStatusResponse beneficiaryResponse  = new Gson().fromJson(response, listType);
        if (beneficiaryResponse.getStatus().equalsIgnoreCase("FAIL") || beneficiaryResponse.getStatus().equalsIgnoreCase("FAILURE")) {
          view.showResult(beneficiaryResponse.getMessage());
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only a null reply gets the warning; an empty string is passed on to showMessage.
   */
  @Override
  public void onVerifyFailed(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response= cryptoHelper.decrypt(response);
      logger.log("verify Beneficiary Account FailResponse",response);
      if(response == null){
        view.showWarning( "verify Beneficiary Account data.");
        return;
      }
      view.showMessage(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Handles a failed resend. Empty replies are dropped; an "already verified" reply is cleaned and
   * shown with showAlreadyVerified; any other reply is parsed as StatusResponse, and its message
   * goes to showOtpResult.
   */
  @Override
  public void onOtpResendFailed(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response= cryptoHelper.decrypt(response);
      logger.log("getResendOTPResponse",response);
      if(response == null||response.isEmpty()||response.equals("[]")){
        view.hideProgress();
        return;
      }
      if (response.toLowerCase().contains("Beneficiary Already Verified Error".toLowerCase())) {
        // keep only the readable part of the server's error text
        response = response.replace("Error Message: ", "");
        // For example, "Error Message: X Error code : 224 Result Code : 1" becomes "X"; text in
        // any other form keeps whatever these two replacements do not match.
        response = response.replace(" Error code : 224 Result Code : 1", "");
        view.showAlreadyVerified(response);
        return;
      }


      // If the status is missing, getStatus returns null and the exception is caught below, so
      // nothing is shown.
      StatusResponse statusResponse = new Gson().fromJson(response,StatusResponse.class);
      if (statusResponse.getStatus().equalsIgnoreCase("FAILURE") || statusResponse.getStatus().equalsIgnoreCase("FAIL")) {
        view.showOtpResult(statusResponse.getMessage());
      } else {
        view.showOtpResult(statusResponse.getMessage());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the decrypted reply without the empty or "[]" check the other callbacks apply.
   */
  @Override
  public void onSenderOtpSuccess(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response= cryptoHelper.decrypt(response);
      logger.log("verify Add Sender Response",response);
      view.showAddSenderResult(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A non-empty reply is shown as it is with showOtpResult.
   */
  @Override
  public void onOtpResendSuccess(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response= cryptoHelper.decrypt(response);
      logger.log("getResendOTPResponse",response);
      if(response == null||response.isEmpty()||response.equals("[]")){
        view.hideProgress();
        return;
      }
      view.showOtpResult(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the decrypted failure text without parsing.
   */
  @Override
  public void onSenderOtpFailed(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response= cryptoHelper.decrypt(response);
      logger.log("verify Add Sender Fail Response",response);
      view.showMessage(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reply to addSender. After decryption and the empty check, it is parsed into
   * BeneficiaryMessageResponse.
   */
  @Override
  public void onAddSenderSuccess(String response) {
    view.hideProgress();
    InputValidator typeValidator = new InputValidator();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response = cryptoHelper.decrypt(response);
      logger.log("addSenderResponse",response);
      if(response == null||response.isEmpty()||response.equals("[]")){
        view.hideProgress();
        return;
      }
      Type listType = new TypeToken<BeneficiaryMessageResponse>(){}.getType();
      BeneficiaryMessageResponse beneficiaryMessageResponse = new Gson().fromJson(response, listType);
      // Only this message text, ignoring case, asks for the OTP. Any other reply is shown as a
      // message.
      if(beneficiaryMessageResponse.getMessage().equalsIgnoreCase("OTP sent to customer mobile")){
        view.showOtpSentMessage(beneficiaryMessageResponse.getMessage());
      } else {
        view.showMessage(beneficiaryMessageResponse.getMessage());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shows the decrypted failure text as it is.
   */
  @Override
  public void onAddSenderFailed(String response) {
    view.hideProgress();
    CryptoHelper cryptoHelper = new CryptoHelper();
    try {
      response = cryptoHelper.decrypt(response);
      logger.log("addSenderFailResponse",response);
      view.showMessage(response);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * On failure, validateSender has already shown the error for the one field that failed, so
   * nothing else is called here.
   */
  @Override
  public void submitSender() {
    if (validateSender()) {
      view.proceed();
    }
  }

  /**
   * Unlike submitBeneficiaryIfValid, a failure here also calls showBeneficiaryError, after the
   * field error already shown by validateBeneficiary.
   */
  @Override
  public void submitBeneficiary() {
    if (validateBeneficiary()) {
      view.showConfirmation();
    } else {
      view.showBeneficiaryError();
    }
  }

  @Override
  public void submitBeneficiaryIfValid() {
    // Proceeds directly, with no confirmation step and no general error on failure.
    if (validateBeneficiary()) {
      view.proceed();
    }
  }

}
