/*
 * Handles the add-sender and add-beneficiary screens. Each user action validates input read from
 * the view or from the static AppState fields, builds a JSON body, encrypts it with CryptoHelper
 * and passes it with a freshly generated token to a new AddSenderBeneficiaryPresenter or
 * BeneficiaryPresenter, registering this object as that helper's callback. The callback methods
 * decrypt each reply, match known phrases or parse it with Gson, and route the outcome to the
 * view. AppState carries data between steps: onSenderAdded stores the beneficiary id that
 * verifyAddBeneficiaryOtp later requires, so the add-beneficiary reply must arrive before that OTP
 * can be sent. Exceptions in the request and reply paths are caught and printed, and the view is
 * told nothing in that case.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.moneytransfer.model.BankDetail;
import com.lanbefen.moneytransfer.model.StatusResponse;
import com.lanbefen.moneytransfer.api.BeneficiaryPresenter;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.api.AddSenderBeneficiaryCallback;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model.AddBeneficiaryResponse;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model.BeneficiaryIdResponse;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model.BeneficiaryNameResponse;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.model.StatusMessageResponse;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.presenter.AddSenderBeneficiaryPresenter;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.util.AppState;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.InputValidator;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the screen-facing presenter contract and the helper callback contract, so every
 * helper it creates can hand replies straight back to this same instance.
 */
public class SenderBeneficiaryPresenterImpl implements SenderBeneficiaryPresenter, AddSenderBeneficiaryCallback {

    /**
     * Set once in the constructor. Its getters supply raw form text, and all validation messages
     * and results go back through it.
     */
    private SenderBeneficiaryView view;

    /**
     * Records each plain request before encryption and each decrypted reply, under a tag per call.
     */
    private DebugLogger logger = new DebugLogger();

    public SenderBeneficiaryPresenterImpl(SenderBeneficiaryView view) {
        this.view = view;
    }

    /**
     * Sends no request body, only a new token; the helper gets this object as senderView so its
     * reply comes back through the sender callbacks.
     */
    @Override
    public void checkSenderRegistration() {
        String token = new TokenGenerator().generate();

        AddSenderBeneficiaryPresenter addSenderBeneficiaryPresenter = new AddSenderBeneficiaryPresenter();
        addSenderBeneficiaryPresenter.senderView = this;

        addSenderBeneficiaryPresenter.fetchSender(token);
    }

    // Validates the sender name and mobile number before continuing
    @Override
    public void submitOtp() {
        // When validation fails, validateSenderDetails has already shown the specific message, so
        // no further view call is needed.
        if (validateSenderDetails()) {
            view.proceedAfterValidation();
        }
    }

    // Validates the beneficiary form before continuing
    @Override
    public void submitForm() {
        // A failed check shows two things: the field-specific message from
        // validateBeneficiaryForm, then the general invalid-form message.
        if (validateBeneficiaryForm()) {
            view.showOtpScreen();
        } else {
            view.showInvalidBeneficiaryForm();
        }
    }

    @Override
    public void confirmBeneficiaryForm() {
        // Runs the same checks as submitForm but proceeds instead of opening the OTP screen, and
        // adds no general message on failure.
        if (validateBeneficiaryForm()) {
            view.proceedAfterValidation();
        }
    }

    @Override
    public void resendOtp() {
        InputValidator inputValidator = new InputValidator();
        // Checks the mobile number stored in AppState, not the one currently typed in the view.
        if (inputValidator.isValidMobile(AppState.mobileNumber)) {
            String token = new TokenGenerator().generate();
            CryptoHelper cryptoHelper = new CryptoHelper();

            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("MobileNumber", AppState.mobileNumber);

                String request = jsonParam.toString();
                logger.log("resend OTP request", request);
                String encrypt = cryptoHelper.encrypt(request);
                // An empty encryption result counts as a failure: the view gets showNoResponse and
                // no request is sent. A null result would throw at equals and fall into the catch
                // below.
                if (encrypt.equals("")) {
                    view.showNoResponse();
                    return;
                }

                BeneficiaryPresenter beneficiaryPresenter = new BeneficiaryPresenter();
                beneficiaryPresenter.senderCallback = this;
                beneficiaryPresenter.resendSenderOtp(encrypt, token);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.showValidationError("Sender Mobile Number.");
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing one message. For example, a blank
     * sender name shows showInvalidSenderName and the mobile number is not checked.
     */
    private boolean validateSenderDetails() {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValid(view.getSenderName().trim())) {
            view.showInvalidSenderName();
            return false;
        } else if (!inputValidator.isValidMobile(view.getMobileNumber().trim())) {
            view.showInvalidMobile();
            return false;
        }
        return true;
    }

    @Override
    public void verifyBeneficiaryAccount() {
        InputValidator inputValidator = new InputValidator();
        // Only the sender name held in AppState is checked here. The beneficiary fields are sent
        // without validation, and the device IP address is added to the body.
        if (inputValidator.isValid(AppState.senderName)) {

            String token = new TokenGenerator().generate();
            CryptoHelper cryptoHelper = new CryptoHelper();

            JSONObject jsonParam = new JSONObject();
            try {
                // Beneficiary name, account number and IFSC are trimmed; the bank name is sent as
                // the view returns it.
                jsonParam.put("BeneficiaryName", view.getBeneficiaryName().trim());
                jsonParam.put("BankName", view.getBankName());
                jsonParam.put("SenderName", AppState.senderName);
                jsonParam.put("AccountNo", view.getAccountNumber().trim());
                jsonParam.put("MobileNumber", AppState.mobileNumber);
                jsonParam.put("SenderGUID", AppState.senderGuid);
                jsonParam.put("IFSC", view.getIfsc().trim());
                jsonParam.put("IPAddress", DeviceInfo.ipAddress);

                String request = jsonParam.toString();
                logger.log("verify initially bene Account request", request);
                String encrypt = cryptoHelper.encrypt(request);
                if (encrypt.equals("")) {
                    view.showNoResponse();
                    return;
                }

                AddSenderBeneficiaryPresenter addSenderBeneficiaryPresenter = new AddSenderBeneficiaryPresenter();
                addSenderBeneficiaryPresenter.senderView = this;
                // The encrypted body goes to the helper's deleteSender call, with this object
                // registered as senderView.
                addSenderBeneficiaryPresenter.deleteSender(encrypt, token);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.showValidationError("Sender name.");
        }
    }

    /**
     * Sends the sender name and mobile number trimmed, as they were validated.
     */
    @Override
    public void addSender() {
        // Performs no validation of its own; submitOtp runs validateSenderDetails separately.
        String token = new TokenGenerator().generate();
        CryptoHelper cryptoHelper = new CryptoHelper();

        JSONObject jsonParam = new JSONObject();
        try {
            jsonParam.put("SenderName", view.getSenderName().trim());
            jsonParam.put("MobileNumber", view.getMobileNumber().trim());
            String request = jsonParam.toString();
            logger.log("add sender request", request);

            String encrypt = cryptoHelper.encrypt(request);
            if (encrypt.equals("")) {
                view.showNoResponse();
                return;
            }

            AddSenderBeneficiaryPresenter addSenderBeneficiaryPresenter = new AddSenderBeneficiaryPresenter();
            addSenderBeneficiaryPresenter.senderView = this;
            addSenderBeneficiaryPresenter.updateSender(encrypt, token);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addBeneficiary() {
        String token = new TokenGenerator().generate();
        CryptoHelper cryptoHelper = new CryptoHelper();

        JSONObject jsonParam = new JSONObject();
        try {
            // Sender identity comes from AppState and beneficiary details from the view. Here the
            // bank name is trimmed as well.
            jsonParam.put("SenderGUID", AppState.senderGuid);
            jsonParam.put("SenderName", AppState.senderName);
            jsonParam.put("BeneficiaryName", view.getBeneficiaryName().trim());
            jsonParam.put("BankName", view.getBankName().trim());
            jsonParam.put("MobileNumber", AppState.mobileNumber);
            jsonParam.put("AccountNo", view.getAccountNumber().trim());
            jsonParam.put("IFSC", view.getIfsc().trim());

            String request = jsonParam.toString();
            logger.log("Add beneficiary request", request);

            String encrypt = cryptoHelper.encrypt(request);
            if (encrypt.equals("")) {
                view.showNoResponse();
                return;
            }

            AddSenderBeneficiaryPresenter addBeneficiaryPresenter = new AddSenderBeneficiaryPresenter();
            addBeneficiaryPresenter.senderView = this;
            // The body is passed to the helper's addSender call, with replies routed through
            // senderView.
            addBeneficiaryPresenter.addSender(encrypt, token);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Verifies the OTP sent for a new beneficiary
    @Override
    public void verifyAddBeneficiaryOtp(String otp) {
        InputValidator inputValidator = new InputValidator();
        // The checks run in this order: sender id, then beneficiary id, then OTP.
        // AppState.beneficiaryId is only set by a successful onSenderAdded, so this call fails
        // validation until that reply has been handled.
        if (!inputValidator.isValid(AppState.senderGuid)) {
            view.showValidationError("Sender ID.");
        } else if (!inputValidator.isValid(AppState.beneficiaryId)) {
            view.showValidationError("Beneficiary ID.");
        } else if (inputValidator.isValid(otp)) {
            String token = new TokenGenerator().generate();
            CryptoHelper cryptoHelper = new CryptoHelper();

            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("OTP", otp);
                jsonParam.put("SenderID", AppState.senderGuid);
                jsonParam.put("BenficiaryID", AppState.beneficiaryId);
                String request = jsonParam.toString();
                logger.log("add beneficiary OTP Verification request", request);

                String encrypt = cryptoHelper.encrypt(request);
                if (encrypt.equals("")) {
                    view.showNoResponse();
                    return;
                }

                AddSenderBeneficiaryPresenter addSenderBeneficiaryPresenter = new AddSenderBeneficiaryPresenter();
                // Replies go to the beneficiary callbacks, so beneficiaryView is set here
                // rather than senderView.
                addSenderBeneficiaryPresenter.beneficiaryView = this;
                addSenderBeneficiaryPresenter.addBeneficiary(encrypt, token);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.showValidationError("OTP.");
        }
    }

    @Override
    public void verifySenderOtp(String otp, String mobNo, String senderGuid) {
        // Takes OTP, mobile and sender GUID as arguments rather than from AppState. They are
        // checked in that order, and the first invalid one names itself in the validation error.
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValid(otp)) {
            view.showValidationError("OTP.");
        } else if (!inputValidator.isValidMobile(mobNo)) {
            view.showValidationError("sender mobile number.");
        } else if (inputValidator.isValid(senderGuid)) {
            String token = new TokenGenerator().generate();
            CryptoHelper cryptoHelper = new CryptoHelper();

            JSONObject jsonParam = new JSONObject();
            try {
                jsonParam.put("SenderGUID", senderGuid);
                jsonParam.put("MobileNumber", mobNo);
                jsonParam.put("OTP", otp);
                String request = jsonParam.toString();
                logger.log("verify sender otp request", request);

                String encrypt = cryptoHelper.encrypt(request);
                if (encrypt.equals("")) {
                    view.showNoResponse();
                    return;
                }

                AddSenderBeneficiaryPresenter addSenderBeneficiaryPresenter = new AddSenderBeneficiaryPresenter();
                // Replies arrive through the beneficiary callbacks on this object.
                addSenderBeneficiaryPresenter.beneficiaryView = this;
                addSenderBeneficiaryPresenter.deleteBeneficiary(encrypt, token);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            view.showValidationError("sender ID.");
        }
    }

    /**
     * Public so callers outside this class can reuse it. The sender mobile comes from AppState and
     * the remaining fields come trimmed from the view. For example, with a valid mobile and
     * beneficiary name but a blank bank name, the view gets showInvalidBankName and false is
     * returned; the account number and IFSC are never examined.
     */
    public boolean validateBeneficiaryForm() {
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValidMobile(AppState.mobileNumber)) {
            view.showValidationError("Sender mobile number.");
            return false;
        } else if (!inputValidator.isValid(view.getBeneficiaryName().trim())) {
            view.showInvalidBeneficiaryName();
            return false;
        }
        else if (!inputValidator.isValid(view.getBankName().trim())) {
            view.showInvalidBankName();
            return false;
        }
        else if (!inputValidator.isValid(view.getAccountNumber().trim())) {
            view.showInvalidAccountNumber();
            return false;
        }
        else if (!inputValidator.isValidIfsc(view.getIfsc().trim())) {
            view.showInvalidIfsc();
            return false;
        }
        return true;
    }

    @Override
    public void showError(String msg) {
        // Serves as the callback error entry and is also used internally by onSenderUpdated and
        // onBeneficiaryAdded; it simply forwards to the view.
        view.showError(msg);
    }

    /**
     * Logs the raw reply, decrypts it, rejects an invalid result, then parses a
     * BeneficiaryIdResponse.
     */
    @Override
    public void onSenderAdded(String value) {
        InputValidator inputValidator = new InputValidator();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            logger.log("add Beneficiary Response", value);
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("add Beneficiary Response", decrypt);
            if (!inputValidator.isValid(decrypt)) {
                view.showValidationError("data.");
                return;
            }

            BeneficiaryIdResponse beneficiaryIdResponse = new Gson().fromJson(decrypt, BeneficiaryIdResponse.class);
            // Success needs both a status equal to "SUCCESS" in any letter case and a valid
            // beneficiary id. For example, status "success" with an empty id shows
            // showValidationError("beneficiary.") and leaves AppState unchanged.
            if (!beneficiaryIdResponse.getStatus().equalsIgnoreCase("SUCCESS") || !inputValidator.isValid(beneficiaryIdResponse.getBeneficiaryId())) {
                view.showValidationError("beneficiary.");
                return;
            }

            // The beneficiary OTP step sends this id back.
            AppState.beneficiaryId = beneficiaryIdResponse.getBeneficiaryId();
            view.showBeneficiaryAdded(beneficiaryIdResponse.getMessage());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The decrypted failure text goes to showError unchanged, with no parsing.
     */
    @Override
    public void onSenderAddFailure(String error) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            logger.log("add Beneficiary Fail Response", error);
            String decrypt = cryptoHelper.decrypt(error);
            logger.log("add Beneficiary Fail Response", decrypt);
            view.showError(decrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or "[]" reply returns silently, so the view's bank list is not updated.
     */
    @Override
    public void onSenderFetched(String value) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("getBanksNames", decrypt);
            if (decrypt == null || decrypt.isEmpty() || decrypt.equals("[]")) {
                return;
            }

            // The TypeToken subclass keeps the List<BankDetail> element type, which is lost at
            // runtime for a plain List.class.
            java.util.List<BankDetail> bankDetails = new Gson().fromJson(decrypt, new TypeToken<List<BankDetail>>() {
            }.getType());
            view.showBankNames(bankDetails);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before any JSON parsing, the reply is searched case-insensitively for a plain-text
     * registration phrase, so that success message never reaches Gson.
     */
    @Override
    public void onSenderUpdated(String value) {
        InputValidator inputValidator = new InputValidator();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("addSenderResponse", decrypt);

            if (decrypt == null || decrypt.isEmpty() || decrypt.equals("[]")) {
                view.showNoResponse();
            } else {

                if (decrypt.toLowerCase().contains("Sender registered successfully".toLowerCase())) {
                    view.showSenderRegistered(decrypt);
                    return;
                }

                AddBeneficiaryResponse addBeneficiaryResponse = new Gson().fromJson(decrypt, new TypeToken<AddBeneficiaryResponse>() {
                }.getType());
                // This status comparison is case-sensitive. On "SUCCESS", a valid beneficiary id
                // means the beneficiary was added; without one, the parsed response goes to
                // showAddSenderResult.
                if (!addBeneficiaryResponse.getStatus().equals("SUCCESS")) {
                    showError(ErrorMessages.ADD_SENDER_FAILED);
                } else {
                    if (inputValidator.isValid(addBeneficiaryResponse.getBeneficiaryId())) {
                        view.showBeneficiaryAdded("Beneficiary registered successfully");
                    } else {
                        view.showAddSenderResult(addBeneficiaryResponse);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only null is guarded here, so an empty decrypted string is still passed to showError.
     */
    @Override
    public void onSenderUpdateFailure(String value) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("addSenderFailResponse", decrypt);
            if (decrypt == null) {
                view.showValidationError("add sender/beneficiary data.");
                return;
            }
            view.showError(decrypt);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success is decided only by a case-insensitive phrase match. Any other text, including JSON,
     * is shown as an error verbatim.
     */
    @Override
    public void onBeneficiaryAdded(String value) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("getVerifyOTPResponse", decrypt);
            if (decrypt == null || decrypt.isEmpty() || decrypt.equals("[]")) {
                view.showNoResponse();
            } else {
                if (decrypt.toLowerCase().contains("Beneficiary Added Successfully".toLowerCase())) {
                    view.showBeneficiaryAdded(decrypt);
                } else {
                    showError(decrypt);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeneficiaryAddFailure(String value) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("getVerifyOTPFailResponse", decrypt);
            if (decrypt == null || decrypt.isEmpty() || decrypt.equals("[]")) {
                view.showNoResponse();
            } else {
                // A reply containing "OTP invalid" in any case is shown as plain text. Only other
                // replies are parsed as JSON.
                if (decrypt.toLowerCase().contains("OTP invalid".toLowerCase())) {
                    view.showOtpInvalid(decrypt);
                } else {
                    StatusMessageResponse statusMessageResponse = new Gson().fromJson(decrypt, new TypeToken<StatusMessageResponse>() {
                    }.getType());
                    // Status "FAIL" or "FAILURE" in any case shows the message as an error; any
                    // other status shows nothing.
                    if (statusMessageResponse.getStatus().equalsIgnoreCase("FAIL") || statusMessageResponse.getStatus().equalsIgnoreCase("FAILURE")) {
                        view.showError(statusMessageResponse.getMessage());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Known already-verified text is handled before JSON parsing; everything else is parsed as a
     * StatusResponse.
     */
    @Override
    public void onBeneficiaryUpdated(String value) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("getResendOTPResponse", decrypt);
            if (decrypt == null || decrypt.isEmpty() || decrypt.equals("[]")) {
                view.showNoResponse();
            } else {

                if (decrypt.toLowerCase().contains("Beneficiary Already Verified Error".toLowerCase())) {
                    // Strip the server's error prefix and code suffix from the message
                    String s = decrypt.replace("Error Message: ", "");
                    // Trace: "Error Message: Beneficiary Already Verified Error Error code : 224
                    // Result Code : 1" becomes "Beneficiary Already Verified Error". These
                    // replacements are case-sensitive, although the detection above is not, so
                    // text in a different case passes through unchanged.
                    String strExtra = s.replace(" Error code : 224 Result Code : 1", "");
                    view.showAlreadyVerified(strExtra);
                    return;
                }

                StatusResponse statusResponse = new Gson().fromJson(decrypt, new TypeToken<StatusResponse>() {
                }.getType());
                // The view receives the message through showMessage whichever branch runs. A null
                // status would throw and be caught below.
                if (statusResponse.getStatus().equalsIgnoreCase("FAILURE") || statusResponse.getStatus().equalsIgnoreCase("FAIL")) {
                    view.showMessage(statusResponse.getMessage());
                } else {
                    view.showMessage(statusResponse.getMessage());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeneficiaryUpdateFailed(String value) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("getResendOTPResponse", decrypt);
            if (decrypt == null || decrypt.isEmpty() || decrypt.equals("[]")) {
                view.showNoResponse();
            } else {
                // Failure text goes through showMessage here, not showError.
                view.showMessage(decrypt);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any non-null decrypted reply, even an empty one, is treated as a registration success and
     * passed to showSenderRegistered.
     */
    @Override
    public void onBeneficiaryDeleted(String value) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("verify Add Sender Response", decrypt);
            if (decrypt == null) {
                view.showValidationError("verify sender.");
                return;
            }

            view.showSenderRegistered(decrypt);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBeneficiaryDeleteFailure(String value) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("verify Add Sender Fail Response", decrypt);
            if (decrypt == null) {
                view.showValidationError("verify sender.");
                return;
            }

            // An OTP rejection gets its own view call so the screen can react to it differently
            // from a general error.
            if (decrypt.toLowerCase().contains("OTP invalid".toLowerCase())) {
                view.showOtpInvalid(decrypt);
            } else {
                view.showError(decrypt);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSenderDeleted(String value) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("verifyBeneficiaryAccountResponse", decrypt);
            if (decrypt == null || decrypt.isEmpty() || decrypt.equals("[]")) {
                view.showNoResponse();
            } else {
                // Parsed as a BeneficiaryNameResponse. A "SUCCESS" status in any case hands the
                // whole object to showVerifyResult; otherwise only its message is shown.
                BeneficiaryNameResponse beneficiaryNameResponse = new Gson().fromJson(decrypt, new TypeToken<BeneficiaryNameResponse>() {
                }.getType());
                if (beneficiaryNameResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                    view.showVerifyResult(beneficiaryNameResponse);
                } else {
                    view.showError(beneficiaryNameResponse.getMessage());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSenderDeleteFailure(String value) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decrypt = cryptoHelper.decrypt(value);
            logger.log("verify Beneficiary Account FailResponse", decrypt);
            // A null decryption gets a validation message. Any other text, empty included, is
            // shown as an error.
            if (decrypt == null) {
                view.showValidationError("verify Beneficiary Account data.");
                return;
            }

            view.showError(decrypt);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
