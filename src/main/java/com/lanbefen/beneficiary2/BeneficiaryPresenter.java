/*
 * Drives a sender and beneficiary screen: request methods check the values they need, build a
 * small JSON body, encrypt it with CryptoHelper, generate a fresh token and pass both to a new
 * BeneficiaryService or rmgDMT presenter, while reply methods decrypt the text, log it and choose
 * which BeneficiaryView call shows it. Most inputs come from static SessionData fields, which this
 * class reads but never writes, so they must be filled before a request method is called or it
 * stops at a validation message. In most handlers a reply that decrypts to null, empty or "[]"
 * only ends the progress wait. Exceptions are caught and printed, and the view is not told about
 * them.
 */
package com.lanbefen.beneficiary2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.beneficiary.model.BeneficiaryListResponse;
import com.lanbefen.beneficiary.model.SenderDetails;
import com.lanbefen.beneficiary.network.BeneficiaryService;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter.OtpView;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.util.InputValidator;
import com.lanbefen.util.SessionData;

import org.json.JSONException;
import org.json.JSONObject;

public class BeneficiaryPresenter implements ApiResponseListener, OtpView {

    /**
     * Every outcome is reported to this screen, and several requests also read the typed sender
     * mobile from it.
     */
    private BeneficiaryView view;
    /**
     * Logs the plain JSON of a request before it is encrypted and the decrypted text of a reply.
     */
    private DebugLogger logger;

    /**
     * The view is stored as given, and the logger is built here so each presenter has its own.
     */
    public BeneficiaryPresenter (BeneficiaryView view) {
        logger = new DebugLogger();
        this.view = view;
    }

    @Override
    public void checkSenderRegistration() {
        InputValidator inputValidator = new InputValidator();
        if (inputValidator.isValid(view.getSenderMobile().trim())) {
            view.showSenderDetailsScreen();
        } else {
            view.showSenderForm();
        }
    }

    @Override
    public void fetchSenderDetails() {
        InputValidator inputValidator = new InputValidator();
        // The guard reads the mobile stored in SessionData, but the body takes the one now typed
        // in the view, so the checked and the sent number differ if the field has changed since
        // SessionData was filled.
        if (inputValidator.isValid(SessionData.senderMobile)) {
            TokenGenerator tokenGenerator = new TokenGenerator();
            String token = tokenGenerator.generate();
            CryptoHelper cryptoHelper = new CryptoHelper();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("MobileNumber", view.getSenderMobile());

                String request = jsonObject.toString();
                logger.log("request", request);
                String encryptedReq = cryptoHelper.encrypt(request);
                logger.log("encrypted String", encryptedReq);
                // An empty result from encrypt ends the wait and sends nothing; every request
                // method here that encrypts repeats this guard.
                if (encryptedReq.equals("")) {
                    view.hideProgress();
                    return;
                }

                BeneficiaryService beneficiaryService = new BeneficiaryService();
                // The service gets this presenter as its transferCallback before the request is
                // started.
                beneficiaryService.transferCallback = this;
                // With this mobile-only body, the path calls viewBeneficiaryList.
                beneficiaryService.viewBeneficiaryList(encryptedReq, token);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An invalid stored mobile clears the sender form before showing it, whereas
            // checkSenderRegistration shows the form without a reset.
            view.resetSenderForm();
            view.showSenderForm();
        }
    }

    @Override
    public void fetchSenderStatus() {
        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MobileNumber", view.getSenderMobile());
            String request = jsonObject.toString();
            logger.log("request", request);
            String encryptedReq = cryptoHelper.encrypt(request);
            logger.log("RMG encrypted String", encryptedReq);
            // An empty encryption result here also ends the wait without any message.
            if (encryptedReq.equals("")) {
                view.hideProgress();
                return;
            }

            BeneficiaryService beneficiaryService = new BeneficiaryService();
            beneficiaryService.transferCallback = this;
            beneficiaryService.selectSenderDetails(encryptedReq, token);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resendOtp() {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValid(SessionData.senderMobile)) {
            view.showMessage("Sender Mobile Number.");
            return;
        }
        if (!inputValidator.isValid(SessionData.guid)) {
            view.showMessage("bene.");
            return;
        }

        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MobileNumber", SessionData.senderMobile);
            jsonObject.put("GUID", SessionData.guid);

            String request = jsonObject.toString();
            logger.log("resend OTP request", request);
            String encryptedReq = cryptoHelper.encrypt(request);
            if (encryptedReq.equals("")) {
                view.hideProgress();
                return;
            }

            BeneficiaryService beneficiaryService = new BeneficiaryService();
            beneficiaryService.transferCallback = this;
            beneficiaryService.deleteBeneficiaryResendOtp(encryptedReq, token);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void verifyBeneficiaryOtp(String otp) {
        InputValidator validator = new InputValidator();
        if (!validator.isValid(SessionData.senderId)) {
            view.showMessage("Unable to fetch SenderID.");
            return;
        }
        if (!validator.isValid(SessionData.beneficiaryId)) {
            view.showMessage("Unable to fetch Beneficiary ID.");
            return;
        }
        if (!validator.isValid(otp)) {
            view.showMessage("Unable to fetch OTP.");
            return;
        }
        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OTP", otp);
            jsonObject.put("SenderID", SessionData.senderId);
            jsonObject.put("BenficiaryID", SessionData.beneficiaryId);

            String request = jsonObject.toString();
            logger.log("resendOTP Verification request", request);
            String encryptedReq = cryptoHelper.encrypt(request);
            if (encryptedReq.equals("")) {
                view.hideProgress();
                return;
            }

            com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter.BeneficiaryPresenter service =
                    new com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter.BeneficiaryPresenter();
            // The rmgDMT presenter gets this object as its otpCallback before the call; the
            // OtpView methods below are the ones this class overrides for that type.
            service.otpCallback = this;
            service.verifyBeneficiaryOtp(encryptedReq, token);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void verifyAddBeneficiaryOtp(String otp) {
        InputValidator validator = new InputValidator();
        if (!validator.isValid(SessionData.senderMobile)) {
            view.showMessage("Unable to fetch Sender mobile no.");
            return;
        }
        if (!validator.isValid(SessionData.guid)) {
            view.showMessage("Unable to fetch Beneficiary ID.");
            return;
        }
        if (!validator.isValid(otp)) {
            view.showMessage("Unable to fetch OTP.");
            return;
        }
        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OTP", otp);
            jsonObject.put("MobileNumber", SessionData.senderMobile);
            jsonObject.put("GUID", SessionData.guid);

            String request = jsonObject.toString();
            logger.log("add beneficiary OTP Verification request", request);
            String encryptedReq = cryptoHelper.encrypt(request);
            if (encryptedReq.equals("")) {
                view.hideProgress();
                return;
            }

            BeneficiaryService beneficiaryService = new BeneficiaryService();
            beneficiaryService.transferCallback = this;
            // The body of OTP, mobile and GUID is submitted through deleteBeneficiarySubmitOtp on
            // a BeneficiaryService wired through transferCallback.
            beneficiaryService.deleteBeneficiarySubmitOtp(encryptedReq, token);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchBeneficiaries() {
        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();

        try {
            BeneficiaryService beneficiaryService = new BeneficiaryService();
            beneficiaryService.transferCallback = this;
            beneficiaryService.checkIfAgentRegistered("", token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addBeneficiary(String name, String bankId, String accountNumber, String ifsc) {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValid(SessionData.senderId)) {
            view.showMessage("Unable to fetch SenderID.");
            return;
        }
        if (!inputValidator.isValid(SessionData.senderMobile)) {
            view.showMessage("Unable to fetch Sender mobile number.");
            return;
        }
        // The pin code alone goes through isValidPinCode, not the general isValid.
        if (!inputValidator.isValidPinCode(SessionData.pinCode)) {
            view.showMessage("Unable to fetch Sender PinCode.");
            return;
        }
        if (!inputValidator.isValid(SessionData.beneficiaryId)) {
            view.showMessage("Unable to fetch Beneficiary ID.");
            return;
        }
        if (!inputValidator.isValid(name)) {
            view.showMessage("Unable to fetch Beneficiary name.");
            return;
        }
        if (!inputValidator.isValid(accountNumber)) {
            view.showMessage("Unable to fetch Account number.");
            return;
        }
        if (!inputValidator.isValid(ifsc)) {
            view.showMessage("Unable to fetch IFSCode.");
            return;
        }
        // the bank id is checked, but its result does not stop the request
        inputValidator.isValid(bankId);

        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the two session ids go into the body; name, account number and IFSC are checked
            // above but not sent.
            jsonObject.put("SenderID", SessionData.senderId);
            jsonObject.put("BenficiaryID", SessionData.beneficiaryId);

            String request = jsonObject.toString();
            logger.log("resend OTP request", request);
            String encryptedReq = cryptoHelper.encrypt(request);
            if (encryptedReq.equals("")) {
                view.hideProgress();
                return;
            }

            BeneficiaryService beneficiaryService = new BeneficiaryService();
            // This request wires the presenter as beneficiaryCallback, not transferCallback, and
            // calls senderRegistrationResendOtp.
            beneficiaryService.beneficiaryCallback = this;
            beneficiaryService.senderRegistrationResendOtp(encryptedReq, token);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSenderDetailsResponse(String response) {
        view.hideProgress();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String verifyOTPResponse = cryptoHelper.decrypt(response);
            logger.log("senderDetailsResponse", verifyOTPResponse);
            // A reply of null, empty or the literal "[]" counts as no data and only ends the wait;
            // most handlers below use the same test.
            if (verifyOTPResponse == null || verifyOTPResponse.isEmpty() || verifyOTPResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            Gson gson = new Gson();
            // The text is parsed with Gson into SenderDetails, and a null result is treated like
            // an empty reply.
            SenderDetails senderDetails = gson.fromJson(verifyOTPResponse, SenderDetails.class);
            if (senderDetails == null) {
                view.hideProgress();
                return;
            }

            view.showSenderDetails(senderDetails);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeneficiaryOtpSuccess(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String getVerifyOTPResponse = cryptoHelper.decrypt(response);
            logger.log("getVerifyOTPResponse", getVerifyOTPResponse);
            if (getVerifyOTPResponse == null || getVerifyOTPResponse.isEmpty() || getVerifyOTPResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            view.showOtpResult(getVerifyOTPResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeneficiaryOtpFailed(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String getVerifyOTPResponse = cryptoHelper.decrypt(response);
            logger.log("getVerifyOTPFailResponse", getVerifyOTPResponse);
            if (getVerifyOTPResponse == null || getVerifyOTPResponse.isEmpty() || getVerifyOTPResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            // The match ignores case and works by substring: a reply "Error: Otp Invalid"
            // lowercases to "error: otp invalid", which contains "otp invalid", so it goes to
            // showOtpError; any other failure text goes to showOtpResult.
            if (getVerifyOTPResponse.toLowerCase ().contains("OTP invalid".toLowerCase())) {
                view.showOtpError(getVerifyOTPResponse);
                return;
            }

            view.showOtpResult(getVerifyOTPResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtpResendSuccess(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String getResendOTPResponse = cryptoHelper.decrypt(response);
            logger.log("getResendOTPResponse", getResendOTPResponse);
            if (getResendOTPResponse == null || getResendOTPResponse.isEmpty() || getResendOTPResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            // The test is inverted here: only text containing the sent-confirmation phrase, in any
            // case, reaches showOtpSentMessage; any other non-empty text is shown as a plain
            // message.
            if (!getResendOTPResponse.toLowerCase().contains("OTP has been sent on your registered mobile number".toLowerCase())) {
                view.showMessage(getResendOTPResponse);
                return;
            }

            view.showOtpSentMessage(getResendOTPResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSenderOtpSuccess(String response) {

    }

    @Override
    public void onSenderOtpFailed(String response) {

    }

    @Override
    public void onOtpResendFailed(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String getResendOTPResponse = cryptoHelper.decrypt(response);
            logger.log("getResendOTPResponse", getResendOTPResponse);
            if (getResendOTPResponse == null || getResendOTPResponse.isEmpty() || getResendOTPResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            view.showMessage(getResendOTPResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteOtpResponse(String response) {
        view.hideProgress();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String deleteBeneResponse = cryptoHelper.decrypt(response);
            logger.log("deletebene otp resp ", deleteBeneResponse);

            view.showMessage(deleteBeneResponse);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteOtpFailResponse(String response) {
        view.hideProgress();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String deleteBeneResponse = cryptoHelper.decrypt(response);
            logger.log("deletebene fail Otp resp ", deleteBeneResponse);
            if (deleteBeneResponse == null || deleteBeneResponse.isEmpty() || deleteBeneResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            view.showMessage(deleteBeneResponse);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAgentRegistrationResponse(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String deleteBeneResponse = cryptoHelper.decrypt(response);
            logger.log("agent regi Response", deleteBeneResponse);
            if (deleteBeneResponse == null || deleteBeneResponse.isEmpty() || deleteBeneResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            view.showAgentResult(deleteBeneResponse);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAgentRegistrationFailResponse(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String deleteBeneResponse = cryptoHelper.decrypt(response);
            logger.log("agent regi fail Response", deleteBeneResponse);
            if (deleteBeneResponse == null || deleteBeneResponse.isEmpty() || deleteBeneResponse.equals("[]")) {
                view.hideProgress();
                return;
            }
            // The text is not shown, but the wait ends.
            view.hideProgress();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSenderDetailsFailure(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String senderDetailsFailResponse = cryptoHelper.decrypt(response);
            logger.log("sender DetailsFail Response", senderDetailsFailResponse);
            if (senderDetailsFailResponse == null || senderDetailsFailResponse.isEmpty() || senderDetailsFailResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            // Only a reply containing this phrase, in any case, reaches the view. Any other
            // non-empty failure is only logged, and the wait ends.
            if (senderDetailsFailResponse.toLowerCase().contains("Customer Number does not exist".toLowerCase())) {
                view.showSenderNotExist();
                return;
            }
            view.hideProgress();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeneficiaryFailure(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String senderDetailsFailResponse = cryptoHelper.decrypt(response);
            logger.log("senderDetailsFailResponse", senderDetailsFailResponse);
            if (senderDetailsFailResponse == null || senderDetailsFailResponse.isEmpty() || senderDetailsFailResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            if (senderDetailsFailResponse.toLowerCase().contains("Beneficiary not found".toLowerCase())) {
                view.onBeneficiaryNotFound();
                return;
            }

            view.showMessage(senderDetailsFailResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteBeneficiaryFail(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String senderDetailsFailResponse = cryptoHelper.decrypt(response);
            logger.log("senderDetailsFailResponse", senderDetailsFailResponse);
            if (senderDetailsFailResponse == null) {
                senderDetailsFailResponse = "Unable to delete beneficiary";
            }
            view.showMessage(senderDetailsFailResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeneficiaryListResponse(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String senderDetailsResponse = cryptoHelper.decrypt(response);
            logger.log("senderDetailsResponse", senderDetailsResponse);
            if (senderDetailsResponse == null || senderDetailsResponse.isEmpty() || senderDetailsResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            Gson gson = new Gson();
            BeneficiaryListResponse beneficiaryListResponse = gson.fromJson(senderDetailsResponse, new TypeToken<BeneficiaryListResponse>() {
            }.getType());
            // A parsed reply whose list is null is reported as not found, while an empty but
            // non-null list still goes to showBeneficiaries.
            if (beneficiaryListResponse.getBeneficiaryList() == null) {
                view.showNotFound("Bene data not found");
                return;
            }

            view.showBeneficiaries(beneficiaryListResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteBeneficiaryResponse(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String senderDetailsResponse = cryptoHelper.decrypt(response);
            logger.log("delete bene Response", senderDetailsResponse);
            if (senderDetailsResponse == null || senderDetailsResponse.isEmpty() || senderDetailsResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            // The whole text must match, ignoring case: "otp sent to sender mobile" matches, but
            // the same words with a trailing period do not and fall through to showNotFound.
            if(senderDetailsResponse.equalsIgnoreCase("OTP sent to sender mobile")){
                view.onOtpSent();
                return;
            }
            view.showNotFound(senderDetailsResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteResendOtpResponse(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String deleteBeneResponse = cryptoHelper.decrypt(response);
            logger.log("delete bene resend otp resp ", deleteBeneResponse);
            if (deleteBeneResponse == null || deleteBeneResponse.isEmpty() || deleteBeneResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            view.showMessage(deleteBeneResponse);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteResendOtpFailResponse(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String deleteBeneResponse = cryptoHelper.decrypt(response);
            logger.log("deletebene resend otp fail resp ", deleteBeneResponse);
            if (deleteBeneResponse == null || deleteBeneResponse.isEmpty() || deleteBeneResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            view.showMessage(deleteBeneResponse);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorAlert(String errorMessage) {
        logger.log("errorAlert", errorMessage);
        view.showMessage(errorMessage);
    }

    @Override
    public void showError(String errorMessage) {
        view.showMessage(errorMessage);
    }

    @Override
    public void verifyBeneAccount(String ifsc, String bankId, String guid) {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValid(SessionData.bankName)) {
            view.showMessage("unable to fetch Bank name.");
            return;
        }
        if (!inputValidator.isValid(SessionData.senderMobile)) {
            view.showMessage("unable to fetch  Sender Mobile Number.");
            return;
        }
        if (!inputValidator.isValid(SessionData.accountNumber)) {
            view.showMessage("unable to fetch Beneficiary account number.");
            return;
        }
        if (!inputValidator.isValid(ifsc)) {
            view.showMessage("unable to fetch IFSCode.");
            return;
        }

        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("BankID", bankId);
            jsonObject.put("MobileNumber", SessionData.senderMobile);
            jsonObject.put("IFSC", ifsc);
            jsonObject.put("AccountNo", SessionData.accountNumber);
            // Amount is always the fixed string "1", taken from no input; the body mixes arguments
            // (BankID, IFSC, GUID) with SessionData values.
            jsonObject.put("Amount", "1");
            jsonObject.put("BankName", SessionData.bankName);
            jsonObject.put("GUID", guid);

            String request = jsonObject.toString();
            logger.log("verify initially bene Account request", request);
            String encryptedReq = cryptoHelper.encrypt(request);
            if (encryptedReq.equals("")) {
                view.hideProgress();
                return;
            }

            BeneficiaryService beneficiaryService = new BeneficiaryService();
            beneficiaryService.beneficiaryCallback = this;
            beneficiaryService.verifyBeneficiaryAccount(encryptedReq, token);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVerifyFailed(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String verifyBeneAccountFailResponse = cryptoHelper.decrypt(response);
            logger.log("verifyBeneAccountFailResponse", verifyBeneAccountFailResponse);
            if (verifyBeneAccountFailResponse == null ) {
                verifyBeneAccountFailResponse = "Unable to verify beneficiary account";
            }

            view.showMessage(verifyBeneAccountFailResponse);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccountVerified(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String verifyBeneAccountResponse = cryptoHelper.decrypt(response);
            logger.log("verifyBeneAccountResponse", verifyBeneAccountResponse);
            if (verifyBeneAccountResponse == null || verifyBeneAccountResponse.isEmpty() || verifyBeneAccountResponse.equals("[]")) {
                view.hideProgress();
                return;
            }

            view.showMessage(verifyBeneAccountResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteBeneficiary() {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValid(SessionData.guid)) {
            view.showMessage("Unable to fetch Beneficiary ID.");
            return;
        }


        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MobileNumber", SessionData.senderMobile);
            jsonObject.put("GUID", SessionData.guid);

            String request = jsonObject.toString();
            logger.log("beneficiary delete request", request);
            String encryptedReq = cryptoHelper.encrypt(request);
            if (encryptedReq.equals("")) {
                view.hideProgress();
                return;
            }

            BeneficiaryService beneficiaryService = new BeneficiaryService();
            beneficiaryService.transferCallback = this;
            beneficiaryService.deleteBeneficiary(encryptedReq, token);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
