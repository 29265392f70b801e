/*
 * Validates input held in AppState and in arguments, builds JSON requests, encrypts them with
 * CryptoHelper and sends them with a fresh token through API clients that report back to this
 * object. Request methods check fields in a fixed order and report only the first failure through
 * showInvalidField. Before sending, each treats an empty encryption result as failure by calling
 * showBeneficiaryDeleted and registers itself on the client's callback field. Most reply handlers
 * decrypt and log the message, map null, empty or "[]" text to showBeneficiaryDeleted, then parse
 * it with Gson or route it by case-insensitive phrase matches to the BeneficiaryView. Exceptions
 * are only printed, so a failure there leaves the view without any message.
 */
package com.lanbefen.beneficiary;

import com.lanbefen.util.AppState;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.InputValidator;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;

import com.google.gson.Gson;

import com.lanbefen.moneytransfer.model.SenderDetail;
import com.lanbefen.moneytransfer.model.BeneficiaryListResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class BeneficiaryPresenter implements BeneficiaryActions, com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.api.AddSenderBeneficiaryCallback{
    /**
     * Receives every result, error and screen change; set once in the constructor.
     */
    private BeneficiaryView view;
    /**
     * Logs plaintext requests before encryption and decrypted replies, each under its own tag.
     */
    private DebugLogger log;
    public BeneficiaryPresenter(BeneficiaryView view) {
        log=new DebugLogger();
        this.view = view;
    }
    /**
     * Logs the description and then shows it; showError below shows the same text without logging.
     */
    @Override
    public void showErrorAlert(String description) {
        log.log("errorAlert", description);
        view.showErrorMessage(description);
    }
    /**
     * Besides its arguments it reads sender name, sender GUID, beneficiary GUID, bank name and
     * mobile number from AppState, which the adapter's verify confirmation partly fills.
     */
    @Override
    public void verifyBeneficiaryAccount(String beneficiaryName, String accountNumber, String ifscCode) {
        InputValidator inputValidator = new InputValidator();
        // Checks stop at the first failure, so with both an invalid sender name and an invalid
        // IFSC only "Sender name." is reported.
        if (!inputValidator.isValid(AppState.senderName)) {
            view.showInvalidField("Sender name.");
        } else if (!inputValidator.isValid(AppState.senderGuid)) {
          view.showInvalidField("SenderID.");
        } else if (!inputValidator.isValid(AppState.beneficiaryGuid)) {
            view.showInvalidField("Beneficiary ID.");
        } else if (!inputValidator.isValid(AppState.bankName)) {
            view.showInvalidField("Bank name.");
        } else if (!inputValidator.isValidMobile(AppState.mobileNumber)) {
            view.showInvalidField("Sender Mobile Number.");
        } else if (!inputValidator.isValid(beneficiaryName)) {
            view.showInvalidField("Beneficiary name.");
        } else if (!inputValidator.isValid(accountNumber)) {
            view.showInvalidField("Beneficiary account number.");
        } else if (!inputValidator.isValid(ifscCode)) {
            view.showInvalidField("IFSCode.");
        } else {
            // The token is made per request and sent next to the encrypted body, not inside it.
            TokenGenerator tokenGenerator = new TokenGenerator();
            String token = tokenGenerator.generate();
            CryptoHelper cryptoHelper = new CryptoHelper();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("GUID",AppState.beneficiaryGuid);
                jsonObject.put("MobileNumber",AppState.mobileNumber);
                jsonObject.put("SenderGUID",AppState.senderGuid);
                jsonObject.put("AccountNo",accountNumber);
                jsonObject.put("BankName",AppState.bankName);
                jsonObject.put("IFSC",ifscCode);
                jsonObject.put("SenderName",AppState.senderName);
                jsonObject.put("IPAddress", DeviceInfo.ipAddress);
                String requestString = jsonObject.toString();
                log.log("verify initially bene Account request",requestString);
                String encrytedString=cryptoHelper.encrypt(requestString);
                // An empty encryption result stops here and shows the beneficiary-deleted state
                // instead of sending anything.
                if(encrytedString.equals("")){
                    view.showBeneficiaryDeleted();
                    return;
                }

                com.lanbefen.moneytransfer.api.BeneficiaryPresenter  apiClient = new com.lanbefen.moneytransfer.api.BeneficiaryPresenter();
                // Assigned before the request is issued, so the callback is in place for any
                // reply.
                apiClient.senderCallback = this;
                apiClient.verifyBeneficiaryAccount(encrytedString,token);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Validation here also needs a valid PIN code from AppState and checks AppState.beneficiaryId
     * rather than the beneficiaryGuid used by verifyBeneficiaryAccount.
     */
    @Override
    public void resendOtp(String beneficiaryName, String bankName,
                          String accountNumber, String ifscCode) {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValid(AppState.senderGuid)) {
            view.showInvalidField("SenderID.");
        }
        else if (!inputValidator.isValidMobile(AppState.mobileNumber)) {
            view.showInvalidField("Sender mobile number.");
        }
        else if (!inputValidator.isValidPinCode(AppState.pinCode)) {
            view.showInvalidField("Sender PinCode.");
        }
        else if (!inputValidator.isValid(AppState.beneficiaryId)){
            view.showInvalidField("Beneficiary ID.");
        }
       else if (!inputValidator.isValid(beneficiaryName)) {
            view.showInvalidField("Beneficiary name.");
        }
        else if(!inputValidator.isValid(accountNumber)){
            view.showInvalidField("Account number.");
        }
        else if(!inputValidator.isValid(ifscCode)){
            view.showInvalidField("IFSCode.");
        }
        else {
            // the bank name is checked, but its result does not stop the request
            inputValidator.isValid(bankName);
            TokenGenerator tokenGenerator = new TokenGenerator();
            String token = tokenGenerator.generate();
            CryptoHelper cryptoHelper = new CryptoHelper();
            JSONObject jsonObject = new JSONObject();
            try {
                // Only the two IDs are sent; the name, account and IFSC arguments only decide
                // whether the request goes out.
                jsonObject.put("SenderID",AppState.senderGuid);
                jsonObject.put("BenficiaryID",AppState.beneficiaryId);
                String requestString = jsonObject.toString();
                log.log("resend OTP request",requestString);
                String encrytedString=cryptoHelper.encrypt(requestString);
                if(encrytedString.equals("")){
                    view.showBeneficiaryDeleted();
                    return;
                }
                com.lanbefen.moneytransfer.api.BeneficiaryPresenter  apiClient = new com.lanbefen.moneytransfer.api.BeneficiaryPresenter();
                apiClient.senderCallback = this;
                apiClient.resendSenderOtp(encrytedString,token);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Trims the view's number before checking it; an invalid number leads to showOtpScreen and a
     * valid one to showAddBeneficiary.
     */
    @Override
    public void validateMobileNumber() {
        InputValidator inputValidator = new InputValidator();
        String mobileNumber = view.getMobileNumber();
        if (!inputValidator.isValidMobile(mobileNumber.trim())) {
              view.showOtpScreen();
        } else {
            view.showAddBeneficiary();
        }
    }
    /**
     * Comes from the add-sender callback interface rather than BeneficiaryActions and shows the
     * text without logging.
     */
    @Override
    public void showError(String description) {
        view.showErrorMessage(description);
    }
    @Override
    public void requestSenderDetails() {
        InputValidator inputValidator = new InputValidator();
        // The number checked is the one sent.
        if (!inputValidator.isValidMobile(AppState.mobileNumber)) {
            // For an invalid number both run, in this order, and no request is sent.
            view.showSenderNotFound();
            view.showOtpScreen();
        }
        else {
            TokenGenerator tokenGenerator = new TokenGenerator();
            String token = tokenGenerator.generate();
            CryptoHelper cryptoHelper = new CryptoHelper();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("MobileNumber",AppState.mobileNumber);
                String requestString = jsonObject.toString();
                log.log("request",requestString);
                String encrytedString=cryptoHelper.encrypt(requestString);
                log.log("encrypted String",encrytedString);
                if(encrytedString.equals("")){
                    view.showBeneficiaryDeleted();
                    return;
                }
                com.lanbefen.moneytransfer.api.BeneficiaryPresenter  apiClient = new com.lanbefen.moneytransfer.api.BeneficiaryPresenter();
                // This client reports through its beneficiaryCallback field. verifyBeneficiaryAccount
                // and resendOtp set senderCallback instead.
                apiClient.beneficiaryCallback = this;
                apiClient.selectSenderDetails(encrytedString,token);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Decrypts and shows the failure text; only a null decrypt is replaced by the fixed message,
     * so an empty string is shown as it is.
     */
    @Override
    public void onSenderDeleteFailure(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("verifyBeneAccountFailResponse", decryptedResponse);
            if (decryptedResponse == null) {
                decryptedResponse = "Unable to verify beneficiary account";
               }
                view.showErrorMessage(decryptedResponse);
        } catch (Exception e) {
            e.printStackTrace();
          }
    }
    /**
     * The beneficiary ID comes from selectedBeneficiaryGuid, the field the adapter's delete
     * confirmation writes, not from the beneficiaryGuid used for verification.
     */
    @Override
    public void deleteBeneficiary() {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValid(AppState.senderGuid)) {
            view.showInvalidField("SenderID.");
        } else if (!inputValidator.isValid(AppState.selectedBeneficiaryGuid)) {
            view.showInvalidField("Beneficiary ID.");
        } else {
            TokenGenerator tokenGenerator = new TokenGenerator();
            String token = tokenGenerator.generate();
            CryptoHelper cryptoHelper = new CryptoHelper();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("SenderGUID", AppState.senderGuid);
                jsonObject.put("GUID", AppState.selectedBeneficiaryGuid);
                String requestString = jsonObject.toString();
                log.log("beneficiary delete request", requestString);
                String encrytedString = cryptoHelper.encrypt(requestString);
                if(encrytedString.equals("")){
                    view.showBeneficiaryDeleted();
                    return;
                }
                com.lanbefen.moneytransfer.api.BeneficiaryPresenter  apiClient = new com.lanbefen.moneytransfer.api.BeneficiaryPresenter();
                apiClient.beneficiaryCallback = this;
                apiClient.deleteBeneficiary(encrytedString,token);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A decrypted reply that InputValidator.isValid accepts goes to showVerifyError; one it
     * rejects leads to showBeneficiaryDeleted.
     */
    @Override
    public void onSenderDeleted(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("verifyBeneAccountResponse", decryptedResponse);
            InputValidator inputValidator=new InputValidator();
            if (inputValidator.isValid(decryptedResponse)) {
                view.showVerifyError(decryptedResponse);
            }else{
                view.showBeneficiaryDeleted();
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
    /**
     * Unlike the other request methods it validates nothing and sends the view's mobile number
     * untrimmed, asking the client for the beneficiary list.
     */
    @Override
    public void fetchSenderDetails() {
        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MobileNumber",view.getMobileNumber());
            String requestString = jsonObject.toString();
            log.log("request",requestString);
            String encrytedString=cryptoHelper.encrypt(requestString);
            log.log("encrypted String",encrytedString);
            if(encrytedString.equals("")){
                view.showBeneficiaryDeleted();
                return;
            }
            com.lanbefen.moneytransfer.api.BeneficiaryPresenter  apiClient = new com.lanbefen.moneytransfer.api.BeneficiaryPresenter();
            apiClient.beneficiaryCallback = this;
            apiClient.viewBeneficiaryList(encrytedString,token);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onSenderDetails(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("senderDetailsResponse",decryptedResponse);
            // Null, empty and "[]" replies end here. The text "null" passes this check, but Gson
            // returns null for it, which the next check catches.
            if(decryptedResponse==null||decryptedResponse.isEmpty()||decryptedResponse.equals("[]")){
                view.showBeneficiaryDeleted();
                return;
            }
            // Malformed JSON makes Gson throw; the catch below only prints it, so the view is not
            // updated.
            SenderDetail senderDetail=new Gson().fromJson(decryptedResponse,SenderDetail.class);
            if(senderDetail==null){
                view.showBeneficiaryDeleted();
                return;
          }
            view.showSenderDetails(senderDetail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same steps as onSenderDeleteFailure with its own fallback text; an empty decrypt is shown
     * unchanged.
     */
    @Override
    public void onSenderDetailsFail(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("senderDetailsFailResponse",decryptedResponse);
            if (decryptedResponse == null) {
                decryptedResponse = "Unable to delete beneficiary";
            }
          view.showErrorMessage(decryptedResponse);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
    /**
     * Any non-empty reply, whatever its content, is handed to showSenderFailure.
     */
    @Override
    public void onBeneficiaryAdded(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("getVerifyOTPResponse",decryptedResponse);
            if(decryptedResponse==null||decryptedResponse.isEmpty()||decryptedResponse.equals("[]")){
                view.showBeneficiaryDeleted();
                return;
            }
            view.showSenderFailure(decryptedResponse);
         } catch (Exception e) {
           e.printStackTrace();
        }
    }
    /**
     * Any non-empty reply is shown as an error message, with no check of its content.
     */
    @Override
    public void onBeneficiaryUpdated(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("getResendOTPResponse",decryptedResponse);
            if(decryptedResponse==null||decryptedResponse.isEmpty()||decryptedResponse.equals("[]")){
                view.showBeneficiaryDeleted();
                return;
            }
              view.showErrorMessage(decryptedResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBeneficiaryDeleted(String responseMessage) {

    }
    @Override
    public void onBeneficiaryAddFailure(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("getVerifyOTPFailResponse",decryptedResponse);
            if(decryptedResponse==null||decryptedResponse.isEmpty()||decryptedResponse.equals("[]")){
                view.showBeneficiaryDeleted();
                return;
            }
            // Both strings are lowercased so the match ignores case: a reply containing "otp
            // INVALID" goes to showOtpFailure, anything else to showSenderFailure.
            if(decryptedResponse.toLowerCase().contains("OTP invalid".toLowerCase())){
                view.showOtpFailure(decryptedResponse);
            }
            else {
                view.showSenderFailure(decryptedResponse);
            }


        } catch (Exception e) {
           e.printStackTrace();
        }
    }
    @Override
    public void onBeneficiaryUpdateFailed(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("getResendOTPResponse",decryptedResponse);
            if(decryptedResponse==null||decryptedResponse.isEmpty()||decryptedResponse.equals("[]")){
                view.showBeneficiaryDeleted();
                return;
            }
            // A reply containing the OTP-sent sentence in any case is shown as a warning, not an
            // error, even though it arrives through the failure callback.
            if(!decryptedResponse.toLowerCase().contains("OTP has been sent on your registered mobile number".toLowerCase())){
                view.showErrorMessage(decryptedResponse);
            }else{
                view.showWarning(decryptedResponse);
            }

        } catch (Exception e) {
           e.printStackTrace();
        }
    }
    @Override
    public void onBeneficiaryDeleteFailure(String responseMessage) {

    }
    @Override
    public void onSenderNotFound(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("senderDetailsFailResponse",decryptedResponse);
            if(decryptedResponse==null||decryptedResponse.isEmpty()||decryptedResponse.equals("[]")){
                view.showBeneficiaryDeleted();
                return;
            }
            // A reply containing "Sender not found", in any case, shows the empty-beneficiary
            // state instead of an error.
            if(decryptedResponse.toLowerCase().contains("Sender not found".toLowerCase())){
                view.showBeneficiaryEmpty();
            }else{
                view.showErrorMessage(decryptedResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends through AddSenderBeneficiaryPresenter.addBeneficiary, unlike the other requests, and
     * registers this object on its beneficiaryView field; the body is the OTP plus AppState's
     * sender and beneficiary IDs.
     */
    @Override
    public void verifyResendOtp(String otp) {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValid(AppState.senderGuid)) {
            view.showInvalidField("SenderID.");
        }
        else if (!inputValidator.isValid(AppState.beneficiaryId)){
            view.showInvalidField("Beneficiary ID.");
        }
        else if(!inputValidator.isValid(otp)){
            view.showInvalidField("OTP.");
        }
        else {
            TokenGenerator tokenGenerator = new TokenGenerator();
            String token = tokenGenerator.generate();
            CryptoHelper cryptoHelper = new CryptoHelper();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("OTP",otp);
                jsonObject.put("SenderID",AppState.senderGuid);
                jsonObject.put("BenficiaryID",AppState.beneficiaryId);
                String requestString = jsonObject.toString();
                log.log("resendOTP Verification request",requestString);
                String encrytedString=cryptoHelper.encrypt(requestString);
                if(encrytedString.equals("")){
                    view.showBeneficiaryDeleted();
                    return;
                }
                com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.presenter.AddSenderBeneficiaryPresenter addSenderBeneficiaryPresenter = new com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.presenter.AddSenderBeneficiaryPresenter();
                addSenderBeneficiaryPresenter.beneficiaryView = this;
                addSenderBeneficiaryPresenter.addBeneficiary(encrytedString, token);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * A non-empty reply goes to showBeneficiaryNotFound carrying the decrypted text.
     */
    @Override
    public void onSenderDetailsSuccess(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("senderDetailsResponse",decryptedResponse);
            if(decryptedResponse==null||decryptedResponse.isEmpty()||decryptedResponse.equals("[]")){
                view.showBeneficiaryDeleted();
                return;
            }
            view.showBeneficiaryNotFound(decryptedResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBeneficiaryNotFound(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("senderDetailsFailResponse",decryptedResponse);
            if(decryptedResponse==null||decryptedResponse.isEmpty()||decryptedResponse.equals("[]")){
                view.showBeneficiaryDeleted();
                return;
            }
            // A not-found reply only hides progress and shows no message; any other text becomes
            // an error message.
            if(decryptedResponse.toLowerCase().contains("Beneficiary not found".toLowerCase())){
                view.hideProgress();
            }
            else{
                view.showErrorMessage(decryptedResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBeneficiaryListResponse(String responseMessage) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(responseMessage);
            log.log("senderDetailsResponse",decryptedResponse);
            if(decryptedResponse==null||decryptedResponse.isEmpty()||decryptedResponse.equals("[]")){
                view.showBeneficiaryDeleted();
                return;
            }
            // A null parse and a status other than SUCCESS both end in the same
            // showInvalidField("beneficiary list.") call, so the view cannot tell them apart.
            BeneficiaryListResponse beneficiaryListResponse=new Gson().fromJson(decryptedResponse,BeneficiaryListResponse.class);
            if(beneficiaryListResponse==null){
                view.showInvalidField("beneficiary list.");
                return;
            }
            // The status must equal SUCCESS, ignoring case; a missing status fails too.
            if(!"SUCCESS".equalsIgnoreCase(beneficiaryListResponse.getStatus())){
                view.showInvalidField("beneficiary list.");
                return;
            }
            // The parsed list goes to the view exactly as getBeneficiaries returns it.
            view.showBeneficiaries(beneficiaryListResponse.getBeneficiaries());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
