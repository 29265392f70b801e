/*
 * Drives the bill-pay screen by validating form values read from a BillPayScreen and building JSON
 * requests. It encrypts each request with CryptoHelper and sends it through a new
 * BillFetchCallback whose view is this presenter. Three flows go out: loadOperators for biller
 * parameters, fetchBillAmount for the bill, and validateAndPay leading to sendBillPayment for the
 * payment. Each reply handler first hides progress, then decrypts the reply body and either parses
 * it with Gson or shows the text as a message. Values are read from the screen at send time, while
 * the payment amount comes from the static BillPayConfig.billDetails.
 */
package com.lanbefen.billpay;

import com.lanbefen.billpay.bill.BillDetailsResponse;
import com.lanbefen.billpay.biller.BillerParamsResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.InputValidator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

public class BillPayPresenter implements BillPayView {

    InputValidator validator = new InputValidator();
    DebugLogger logger = new DebugLogger();

    /**
     * Set once in the constructor and read by every method, so it must not be null.
     */
    BillPayScreen screen;

    public BillPayPresenter(BillPayScreen screen) {
        this.screen = screen;
    }

    /**
     * Checks run in a fixed order, and the first failure shows its prompt or message and stops.
     * Only a bill that passes all of them and is within the amount limit reaches submitPayment.
     */
    @Override
    public void showBill(BillDetailsResponse dto) {

        if (screen.getBillerCategory().equalsIgnoreCase("")) {
            screen.showOperatorPrompt();
            return;
        }

        if (screen.getMobileNumber().equalsIgnoreCase("")) {
            screen.showMobilePrompt();
            return;
        }

        // Only the first customer parameter is checked, and get(0) is read with no size check, so
        // the list must hold at least one entry.
        if (!validator.isValid(dto.getCustomerParams().get(0).getValue())) {
            screen.showMessage("Please enter valid consumer number.");
            return;
        }

        if (!validator.isValid(dto.getCustomerName())) {
            screen.showMessage("Please enter valid consumer name.");
            return;
        }

        if (!validator.isValid(dto.getBillNumber())) {
            screen.showMessage("Please enter valid bill number.");
            return;
        }

        if (!validator.isValid(dto.getBillDate())) {
            screen.showMessage("Please enter valid bill date.");
            return;
        }

        if (!validator.isValid(dto.getBillAmount())) {
            screen.showMessage("Please enter valid amount.");
            return;
        }

        if (!validator.isValid(dto.getTransactionId())) {
            screen.showMessage("Please enter valid transaction ID.");
            return;
        }

        // parseDouble throws on text it cannot parse, and nothing here catches that. The
        // comparison is strict, so with a limit of 1000 an amount of "1000" passes and "1000.01"
        // is refused.
        Double d = Double.parseDouble(dto.getBillAmount());
        if (d > DeviceInfo.maxTransactionAmount) {
            screen.showMessage(ErrorMessages.amountLimitExceeded);
            return;
        }

        screen.submitPayment();
    }

    @Override
    public void showError(String msg) {
        screen.showMessage(msg);
    }

    /**
     * Builds the fetch request from BillPayConfig.billerId and screen values, encrypts it and
     * sends it with a freshly generated token.
     */
    @Override
    public void fetchBillAmount() {
        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject postObject = new JSONObject();
        try {

            postObject.put("BillerID", BillPayConfig.billerId);
            postObject.put("ConsumerNo", screen.getConsumerNumber());
            postObject.put("MobileNumber", screen.getMobileNumber());
            // All five name and value slots are always put, but org.json's put drops a key whose
            // value is null, so a null from the screen leaves that key out.
            postObject.put("ParamName1", screen.getParamName("1"));
            postObject.put("ParamName2", screen.getParamName("2"));
            postObject.put("ParamName3", screen.getParamName("3"));
            postObject.put("ParamName4", screen.getParamName("4"));
            postObject.put("ParamName5", screen.getParamName("5"));
            postObject.put("ParamValue1", screen.getParamValue("1"));
            postObject.put("ParamValue2", screen.getParamValue("2"));
            postObject.put("ParamValue3", screen.getParamValue("3"));
            postObject.put("ParamValue4", screen.getParamValue("4"));
            postObject.put("ParamValue5", screen.getParamValue("5"));

            String data = postObject.toString();
            logger.log("FetchBillAmount", data);

            String encryptedData = cryptoHelper.encrypt(data);
            logger.log("Encrypted String", encryptedData);
            // A null result from encrypt shows the generic error and nothing is sent.
            if (encryptedData == null) {
                screen.showMessage(ErrorMessages.GENERIC_ERROR);
                return;
            }

            BillFetchCallback cb = new BillFetchCallback();
            // The view must be assigned before the call so the reply reaches this presenter.
            cb.view = this;

            // The reply goes to onBillFetched or onBillFetchFailed. No progress is shown here, though
            // those handlers hide it.
            cb.fetchBillAmount(encryptedData, new TokenGenerator().generate());

        } catch (Exception ex) {
            // A failure while building or sending is only printed, and the screen gets no message.
            ex.printStackTrace();
        }
    }

    @Override
    public void onBillFetched(String result) {
        // Progress is hidden before decrypting, so it goes away even when the reply turns out
        // unreadable.
        hideLoading();

        CryptoHelper cryptoHelper = new CryptoHelper();
        try {

            String decryptedData = cryptoHelper.decrypt(result);
            logger.log("FetchBillResponse", decryptedData);
            if (!validator.isValid(decryptedData)) {
                screen.showMessage("Unable to fetch data");
                return;
            }

            Gson parser = new Gson();
            BillDetailsResponse response = parser.fromJson(decryptedData, new TypeToken<BillDetailsResponse>() {}.getType());

            screen.showBillDetails(response);

        } catch (Exception ex) {
            // A decryption or Gson parsing error ends here with the same message as an invalid
            // payload.
            ex.printStackTrace();
            screen.showMessage("Unable to fetch data");
        }
    }

    @Override
    public void validateAndPay() {

        // trim is called directly on the screen values, so getConsumerInput and getMobileNumber
        // must not return null.
        if (screen.getConsumerInput().trim().isEmpty() || screen.getConsumerInput().trim().length() <= 0) {
            screen.showConsumerRequired();
            return;
        }

        // The mobile number must be exactly ten characters after trimming, so " 0123456789 "
        // passes and "012345678" is refused; only the length is checked.
        if (screen.getMobileNumber().trim().isEmpty() || screen.getMobileNumber().trim().length() != 10) {
            screen.showInvalidMobile();
            return;
        }

        // getAmountType returns an Integer, which == 0 unboxes, so it must not be null. A value of
        // 0 asks the screen for an amount; any other value requires the optional field and sends
        // at once.
        if (screen.getAmountType() == 0) {
            //Amount prompt
            screen.showAmountPrompt();
        } else {
            //Amount prompt not required
            if (screen.getOptionalField().trim().isEmpty() || screen.getOptionalField().trim().length() <= 0) {
                screen.showAmountRequired();
                return;
            }
            sendBillPayment();
        }
    }

    @Override
    public void onBillFetchFailed(String result) {
        hideLoading();

        CryptoHelper cryptoHelper = new CryptoHelper();
        try {

            String decryptedData = cryptoHelper.decrypt(result);
            logger.log("FetchBillResponseFail", decryptedData);
            if (!validator.isValid(decryptedData)) {
                screen.showMessage(ErrorMessages.GENERIC_ERROR);
                return;
            }
            // The decrypted failure text itself is shown to the user.
            screen.showMessage(decryptedData);
        } catch (Exception ex) {
            ex.printStackTrace();
            screen.showMessage("Unable to fetch data");
        }
    }

    /**
     * Sends OperatorId to getBillerParams; the reply arrives in onBillerParams or
     * onBillerParamsFailed.
     */
    @Override
    public void loadOperators() {
        TokenGenerator tg = new TokenGenerator();
        String token = tg.generate();

        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject postObject = new JSONObject();
        try {

            postObject.put("OperatorId", screen.getOperatorId());

            String data = postObject.toString();
            String encryptedData = cryptoHelper.encrypt(data);

            // Unlike fetchBillAmount, this tests for an empty string; a null from encrypt throws
            // here and is only printed by the catch.
            if (!encryptedData.equals("")) {

                BillFetchCallback cb = new BillFetchCallback();
                cb.view = this;
                cb.getBillerParams(encryptedData, token);
                // Progress is shown only after a request is enqueued; onBillerParams and
                // onBillerParamsFailed hide it.
                showPaymentProgress();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String result) {
        hideLoading();

        CryptoHelper cryptoHelper = new CryptoHelper();
        try {

            // A null decryption result shows nothing, and progress has already been hidden above.
            String decryptedData = cryptoHelper.decrypt(result);

            if (decryptedData != null) {
                screen.showMessage(decryptedData);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs the same two leading checks as showBill, then hands control to the screen's fetchBill.
     */
    @Override
    public void validateAndFetch() {

        if (screen.getBillerCategory().equalsIgnoreCase("")) {
            screen.showOperatorPrompt();
            return;
        }

        if (screen.getMobileNumber().equalsIgnoreCase("")) {
            screen.showMobilePrompt();
            return;
        }

        screen.fetchBill();

    }

    @Override
    public void onPaymentFailed(String result) {
        hideLoading();

        CryptoHelper cryptoHelper = new CryptoHelper();
        try {

            String decryptedData = cryptoHelper.decrypt(result);

            // Success and failure replies are shown the same way, as the decrypted text.
            if (decryptedData != null) {
                screen.showMessage(decryptedData);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBillerParams(String result) {
        hideLoading();

        CryptoHelper cryptoHelper = new CryptoHelper();
        try {

            String decryptedData = cryptoHelper.decrypt(result);
            logger.log("BillerCategoriesResponse", decryptedData);
            if (!validator.isValid(decryptedData)) {
                screen.showMessage(ErrorMessages.GENERIC_ERROR);
                return;
            }

            Gson parser = new Gson();
            BillerParamsResponse billerParams = parser.fromJson(decryptedData, new TypeToken<BillerParamsResponse>() {}.getType());

            // Gson can return null instead of throwing, for example on empty input, so that case
            // also shows the generic error.
            if (billerParams == null) {
                screen.showMessage(ErrorMessages.GENERIC_ERROR);
                return;
            }
            
            screen.showBillerParams(billerParams);

        } catch (Exception ex) {
            ex.printStackTrace();
            screen.showMessage(ErrorMessages.GENERIC_ERROR);
        }

    }

    /**
     * Builds the payment request and sends it; it is reached only from validateAndPay after its
     * checks pass.
     */
    private void sendBillPayment() {
        TokenGenerator tg = new TokenGenerator();
        String token = tg.generate();

        CryptoHelper cryptoHelper = new CryptoHelper();
        JSONObject postObject = new JSONObject();
        try {

            postObject.put("OperatorId", screen.getOperatorId());
            // The amount comes from the static BillPayConfig.billDetails, not from the screen, so
            // it is whatever bill that field holds when payment starts.
            postObject.put("Amount", BillPayConfig.billDetails.getBillAmount());
            postObject.put("ConsumerNo", screen.getConsumerNumber());
            postObject.put("ServiceID", screen.getServiceId());
            postObject.put("RechargePin", screen.getRechargePin());
            postObject.put("CustomerMobileNo", screen.getMobileNumber());
            // The OptionalN keys carry parameter names, and six name and value slots are sent here
            // against five in fetchBillAmount.
            postObject.put("Optional1", screen.getParamName("1"));
            postObject.put("Optional2", screen.getParamName("2"));
            postObject.put("Optional3", screen.getParamName("3"));
            postObject.put("Optional4", screen.getParamName("4"));
            postObject.put("Optional5", screen.getParamName("5"));
            postObject.put("Optional6", screen.getParamName("6"));
            postObject.put("ParamValue1", screen.getParamValue("1"));
            postObject.put("ParamValue2", screen.getParamValue("2"));
            postObject.put("ParamValue3", screen.getParamValue("3"));
            postObject.put("ParamValue4", screen.getParamValue("4"));
            postObject.put("ParamValue5", screen.getParamValue("5"));
            postObject.put("ParamValue6", screen.getParamValue("6"));

            String data = postObject.toString();
            String encryptedData = cryptoHelper.encrypt(data);

            if (!encryptedData.equals("")) {
                BillFetchCallback cb = new BillFetchCallback();
                cb.view = this;
                // The reply goes to onPaymentSuccess or onPaymentFailed.
                cb.payBill(encryptedData, token);
                showPaymentProgress();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBillerParamsFailed(String result) {
        hideLoading();

        CryptoHelper cryptoHelper = new CryptoHelper();
        try {

            String decryptedData = cryptoHelper.decrypt(result);

            // Like the payment handlers, a null decryption result shows nothing.
            if (decryptedData != null) {
                screen.showMessage(decryptedData);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void hideLoading() {
        screen.hideProgress();
    }

    public void showPaymentProgress() {
        screen.showProgress();
    }

}
