/*
 * Validates and submits a money transfer for a MoneyTransferView, reading the sender and
 * beneficiary details from static AppState fields and the amount and transfer type from the view.
 * validateTransfer runs its checks in a fixed order, stops at the first failure and ends in
 * showConfirmDialog when all pass. The activity's confirm dialog then calls submitTransfer, which
 * encrypts a JSON request and hands it to a TransferRequest with this object as its callback. The
 * reply comes back asynchronously through onTransferResponse, onTransferPending or
 * onTransferFailure, which decrypt the payload where needed and choose the view method.
 */
package com.lanbefen.mroaDMT.mroaMoneyTransfer;

import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.mroaDMT.mroaMoneyTransfer.request.TransferCallback;
import com.lanbefen.mroaDMT.mroaMoneyTransfer.request.TransferRequest;
import com.lanbefen.util.AppState;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.InputValidator;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyTransferPresenterImpl implements MoneyTransferPresenter,TransferCallback {
    private DebugLogger logger = new DebugLogger();
    private MoneyTransferView view;

    /**
     * The view is held for the presenter's lifetime and used by each method, so it must not be
     * null.
     */
    public MoneyTransferPresenterImpl(MoneyTransferView view)
    {
        this.view = view;
    }

    /*
     * Validate the amount, transfer type and the sender/beneficiary values
     * before showing the confirm dialog
     */

    @Override
    public void validateTransfer()
    {
        // getAmount is read afresh at each use; a blank amount skips all other checks and goes
        // straight to showInvalidAmount.
        if (!view.getAmount().trim().isEmpty() && !view.getAmount().trim().equals(""))
        {
            // Text that is not a number, such as "." or "1.2.3", gets the amount error.
            Double amount;
            try {
                amount = Double.parseDouble(view.getAmount());
            } catch (NumberFormatException e) {
                view.showInvalidAmount();
                return;
            }
            // Balance is checked before range, so with dmtBalance 100 an amount of 30000 gets the
            // insufficient-balance dialog, not the range error; with balance 50000, 30000 fails
            // the range above 25000 and 1.5 fails it below 2, while 2 and 25000 themselves pass.
            if (amount > DeviceInfo.dmtBalance)
            {
                view.showTransferMessage("Insufficient balance to transfer amount, please contact to admin.");
                return;
            }
            else if (amount > 25000 || amount < 2)
            {
                view.showErrorMessage("Please enter amount between \u20b9 2 and \u20b9 25000");
                return;
            }
            else
            {
                // Transfer type is checked first, then each AppState field in turn; the first
                // rejected field names itself through showFetchFailure and stops, so a
                // beneficiaryId rejected by isValid reports "Beneficiary ID" even if later fields
                // would also fail.
                InputValidator validator = new InputValidator();
                if (!validator.isValid(view.getTransferType().trim()))
                {
                    view.showTransferTypeError();
                    return;
                }
                if (!validator.isValid(AppState.beneficiaryId))
                {
                    view.showFetchFailure("Beneficiary ID");
                    return;
                }
                if (!validator.isValidMobile(AppState.mobileNumber))
                {
                    view.showFetchFailure("sender mobile number");
                    return;
                }
                if (!validator.isValidAccountNumber(AppState.accountNumber))
                {
                    view.showFetchFailure("Beneficiary account number");
                    return;
                }
                if (!validator.isValid(AppState.beneficiaryName))
                {
                    view.showFetchFailure("Beneficiary name");
                    return;
                }
                if (!validator.isValid(AppState.bankName))
                {
                    view.showFetchFailure("Beneficiary bank name");
                    return;
                }
                if (!validator.isValid(AppState.senderGuid))
                {
                    view.showFetchFailure("Sender ID");
                    return;
                }
                if (!validator.isValid(AppState.senderName))
                {
                    view.showFetchFailure("Sender name");
                    return;
                }
                if (!validator.isValidIfsc(AppState.ifscCode))
                {
                    view.showFetchFailure("Beneficiary IFSCode");
                    return;
                }
                view.showConfirmDialog();
            }
        }
        else
        {
            view.showInvalidAmount();
        }
    }

    /*
     * Build, encrypt and send the transfer request
     */

    @Override
    public void submitTransfer()
    {
        // The token is generated before the JSON is built and goes to TransferRequest.send beside
        // the encrypted payload, not inside it.
        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper cryptoHelper = new CryptoHelper();

        JSONObject jsonRequest = new JSONObject();
        try {
            // The amount is sent as the view's trimmed text, not as the parsed double used in
            // validation, so "100.0" goes out as "100.0".
            jsonRequest.put("Amount", view.getAmount());
            jsonRequest.put("GUID", AppState.beneficiaryId);
            jsonRequest.put("MobileNumber", AppState.mobileNumber);
            jsonRequest.put("AccountNo", AppState.accountNumber);
            jsonRequest.put("BeneficiaryName", AppState.beneficiaryName);
            jsonRequest.put("BankName", AppState.bankName);
            jsonRequest.put("SenderGUID", AppState.senderGuid);
            jsonRequest.put("SenderName", AppState.senderName);
            jsonRequest.put("IFSC", AppState.ifscCode);
            jsonRequest.put("PaymentType", view.getTransferType());

            String stringJson = jsonRequest.toString();
            logger.log("Transfer request", stringJson);
            // The whole JSON string is encrypted as one block; an empty result aborts with
            // showDataError before any request object is created.
            String encryptedString = cryptoHelper.encrypt(stringJson);
            logger.log("encrypted String", encryptedString);
            if (encryptedString.equals(""))
            {
                view.showDataError();
                return;
            }
            TransferRequest transferRequest = new TransferRequest();
            // Setting the callback before send routes the asynchronous reply back into this
            // presenter's TransferCallback methods.
            transferRequest.callback = MoneyTransferPresenterImpl.this;
            transferRequest.send(encryptedString, token);
        }
        catch (JSONException je)
        {
            je.printStackTrace();
            view.showDataError();
        }
        catch (Exception e)
        {
            // Any other failure, including one from encrypt or send, also ends in showDataError,
            // which in the activity hides the progress and brings the transfer button back.
            e.printStackTrace();
            view.showDataError();
        }
    }

    /*
     * Interface method to implement on transfer success
     */

    @Override
    public void onTransferResponse(String encryptedResponse) {
        // Decrypts the reply and shows it in the response dialog; an exception from decrypt or the
        // view is only printed, so no view method runs and the progress indicator is left as it
        // was.
        CryptoHelper cryptoHelper = new CryptoHelper();
        try
        {
            String transferResponse = cryptoHelper.decrypt(encryptedResponse);
            logger.log("getTransferResponse", transferResponse);
            // Replies that fail isValid show the data error instead of an empty message
            // dialog.
            if (!new InputValidator().isValid(transferResponse))
            {
                view.showDataError();
            }
            else
            {
                view.showResponseMessage(transferResponse);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /*
     * Any other reply, or no reply: its message is shown
     */

    @Override
    public void onTransferPending(String message) {
        // In MroaMoneyTransferActivity, showErrorMessage hides any progress and toasts the text
        // while the screen stays open.
        view.showErrorMessage(message);
    }

    /**
     * Decrypts the failure payload; null, empty or the literal "[]" after decryption leads to
     * showDataError, and anything else goes to the transfer message dialog.
     */
    @Override
    public void onTransferFailure(String encryptedResponse) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try
        {
            String offlineTransferResponse = cryptoHelper.decrypt(encryptedResponse);
            logger.log("getTransferResponseFail", offlineTransferResponse);
            if (offlineTransferResponse == null ||
                    offlineTransferResponse.isEmpty() ||
                    offlineTransferResponse.equals("[]"))
            {
                view.showDataError();
                return;
            }
            // In MroaMoneyTransferActivity each button of this dialog finishes the screen and
            // returns the sender's mobile number.
            view.showTransferMessage(offlineTransferResponse);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
