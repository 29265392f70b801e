/*
 * Validates a money transfer, sends it as an encrypted JSON request, and turns the reply into
 * feedback on the screen. validateInput reads the amount and transfer type from the view and the
 * sender and beneficiary details from SessionData. It stops at the first check that fails and asks
 * for confirmation only when all of them pass. sendTransfer builds the request from the same
 * sources, encrypts it with CryptoHelper and hands it to a TransferRequest with this object as its
 * callback. The reply arrives in onTransferResponse or onTransferFailure, which decrypt it and
 * then either hide loading for an empty reply or pass the text to the view.
 */
package com.lanbefen.rmgDMT.rmgMoneyTransfer;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.rmgDMT.rmgMoneyTransfer.network.TransferCallback;
import com.lanbefen.rmgDMT.rmgMoneyTransfer.network.TransferRequest;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.InputValidator;
import com.lanbefen.util.SessionData;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyTransferPresenterImpl implements MoneyTransferPresenter, TransferCallback {

    /**
     * The screen this presenter reads input from and reports to, set once in the constructor.
     */
    private MoneyTransferView view;
    private DebugLogger logger = new DebugLogger();

    public MoneyTransferPresenterImpl(MoneyTransferView view) {
        this.view = view;
    }

    @Override
    public void sendTransfer() {
        final TransferRequest complaintRequest;
        // A fresh token is generated on each send and passed with the encrypted body.
        String token = new TokenGenerator().generate();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            JSONObject postData = new JSONObject();
            // Sender and beneficiary details come from SessionData rather than from the screen;
            // only the type and amount are read from the view.
            postData.put("GUID", SessionData.guid);
            // The view returns the type's code rather than its name, for example "1" for IMPS.
            postData.put("PaymentType", view.getPaymentType());
            postData.put("Amount", view.getAmount());
            postData.put("MobileNumber", SessionData.senderMobile);
            postData.put("BeneficiaryName", SessionData.beneficiaryName);
            postData.put("AccountNo", SessionData.accountNumber);
            postData.put("BankName", SessionData.bankName);
            postData.put("IFSC", SessionData.ifscCode);
            postData.put("Latitude", "35.929673");
            postData.put("Longitude", "-78.948237");
            String request = postData.toString();
            logger.log("transfer request", request);

            String strEncrypted = cryptoHelper.encrypt(request);
            logger.log("encrypted String", strEncrypted);
            // An empty encrypted string means no request is sent; hideLoading closes the loading
            // shown before this call and brings the transfer button back.
            if (strEncrypted.equals("")) {
                view.hideLoading();
            } else {
                complaintRequest = new TransferRequest();
                // The callback routes the reply to onTransferResponse or onTransferFailure below.
                complaintRequest.callback = this;
                complaintRequest.send(strEncrypted, token);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onTransferResponse(String message) {
        String responseDecrypt;
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            // The raw reply goes through decrypt before any check.
            responseDecrypt = cryptoHelper.decrypt(message);
            logger.log("getTransferResponse", responseDecrypt);
            // A null, empty or "[]" reply counts as no result, so loading is hidden and the button
            // returns with no message.
            if ((responseDecrypt == null) || (responseDecrypt.isEmpty() || responseDecrypt.equals("[]"))) {
                view.hideLoading();
            } else {
                // Non-empty text opens the message dialog, and its buttons close the screen with a
                // result.
                view.showMessage(responseDecrypt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTransferFailure(String message) {
        String responseDecrypt;
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            responseDecrypt = cryptoHelper.decrypt(message);
            logger.log("getTransferResponseFail", responseDecrypt);
            // Same empty-reply rule as onTransferResponse, but real failure text goes to showError
            // as a toast, which keeps the screen open.
            if ((responseDecrypt == null) || (responseDecrypt.isEmpty() || responseDecrypt.equals("[]"))) {
                view.hideLoading();
            } else {
                view.showError(responseDecrypt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Checks amount, balance, transfer type and beneficiary details before asking for confirmation.
    @Override
    public void validateInput() {

        // Blank or whitespace-only input stops here with the field error.
        if (view.getAmount().trim().isEmpty() || view.getAmount().trim().equals("")) {
            view.showAmountError();
            return;
        }

        // getAmount is already trimmed, so " 50 " parses as 50.0. Text that is not a number, such
        // as ".", gets the amount error.
        Double amount;
        try {
            amount = Double.parseDouble(view.getAmount());
        } catch (NumberFormatException e) {
            view.showAmountError();
            return;
        }
        // Balance is checked before the allowed range, so 30000 against a balance of 20000 gets
        // the balance message, not the range error.
        if (amount > DeviceInfo.dmtBalance) {
            view.showMessage("Insufficient balance to transfer amount, please contact to admin.");
            return;
        }

        // Both ends are allowed: 10 and 25000 pass, while 9.99 and 25000.01 fail.
        if (amount > 25000 || amount < 10) {
            view.showError("Please enter amount between ₹ 10 and ₹ 25000");
            return;
        }

        InputValidator validator = new InputValidator();
        // getPaymentType also replaces the stored type name with its code here, so the later
        // sendTransfer call reads the code.
        if (!validator.isValid(view.getPaymentType().trim())) {
            view.showPaymentTypeError();
            return;
        }

        // The checks then run in order: mobile, account, name, bank, IFSC. Only the first one that
        // fails is toasted, by its label.
        if (!validator.isValidMobile(SessionData.senderMobile)) {
            view.showFailure("sender mobile number");
            return;
        }

        if (!validator.isValidAccountNumber(SessionData.accountNumber)) {
            view.showFailure("Beneficiary account number");
            return;
        }

        if (!validator.isValid(SessionData.beneficiaryName)) {
            view.showFailure("Beneficiary name");
            return;
        }

        if (!validator.isValid(SessionData.bankName)) {
            view.showFailure("Beneficiary bank name");
            return;
        }

        if (!validator.isValidIfsc(SessionData.ifscCode)) {
            view.showFailure("Beneficiary IFSCode");
            return;
        }

        // Only input that passes every check reaches the confirm dialog, which hides the transfer
        // button.
        view.showConfirmDialog();
    }


}
