/*
 * Drives the electricity bill-payment screen: it reads form values from a BillView, checks them,
 * sends encrypted JSON requests and turns encrypted replies back into view updates. Each outgoing
 * request (fetchBillAmount, loadOperators, payBill) builds a JSONObject, encrypts it with
 * CryptoHelper, gets a fresh token from TokenGenerator and hands both to BillFetchCallback or
 * ApiCaller with this presenter set as the receiver. The on... handlers decrypt the payload, most
 * of them hide progress first, and they either show the decrypted text or parse it with Gson into
 * response objects for the view. The only state shared across calls is the view and the logger and
 * validator instances, and exceptions are printed rather than passed to callers.
 */
package com.lanbefen.recharge.electricity;

import com.lanbefen.util.DeviceInfo;
import com.lanbefen.util.ErrorMessages;
import com.lanbefen.util.InputValidator;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.billpay.BillFetchCallback;
import com.lanbefen.billpay.BillPayConfig;
import com.lanbefen.billpay.BillPayView;
import com.lanbefen.billpay.bill.BillDetailsResponse;
import com.lanbefen.billpay.biller.BillerParamsResponse;
import com.lanbefen.api.ApiCaller;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

public class BillPresenter implements BillPresenterApi, BillPayView {
    /**
     * Screen this presenter reads input from and reports to; set once by the constructor and used
     * by every method.
     */
    BillView view;
    DebugLogger logger = new DebugLogger();
    InputValidator validator = new InputValidator();
    public BillPresenter(BillView view) {
        this.view = view;
    }


    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showBill(BillDetailsResponse billDetails) {
        if (view.getCategory().equalsIgnoreCase(""))
            view.showSelectCategoryError();
        else if (view.getMobileNumber().equalsIgnoreCase(""))
            view.showEnterMobileError();
        else {
            // Checks run in a fixed order and only the first failure is shown; get(0) needs at
            // least one customer parameter.
            if (!validator.isValid(billDetails.getCustomerParams().get(0).getValue())) {
                view.showMessage("Please enter valid consumer number.");
            } else if (!validator.isValid(billDetails.getCustomerName()))
                view.showMessage("Please enter valid consumer name.");
            else if (!validator.isValid(billDetails.getBillNumber())) {
                view.showMessage("Please enter valid bill number.");
            } else if (!validator.isValid(billDetails.getBillDate())) {
                view.showMessage("Please enter valid bill date.");
            } else if (!validator.isValid(billDetails.getBillAmount())) {
                view.showMessage("Please enter valid amount.");
            } else if (!validator.isValid(billDetails.getTransactionId())) {
                view.showMessage("Please enter valid transaction ID.");
            } else if (Double.valueOf(Double.parseDouble(billDetails.getBillAmount())) > DeviceInfo.maxTransactionAmount) {
                view.showMessage(ErrorMessages.amountLimitExceeded);
            } else
                view.submitBill();
        }
    }

    @Override
    public void showError(String message) {
        view.showMessage(message);

    }

    @Override
    public void fetchBillAmount() {

        // Request body: the biller id from BillPayConfig, the consumer and mobile numbers, and
        // five name/value pairs for optional parameters in slots "1" to "5".
        CryptoHelper ch = new CryptoHelper();
        JSONObject jsonBody = new JSONObject();
        String opertarId = BillPayConfig.billerId;
        try {
            jsonBody.put("BillerID", BillPayConfig.billerId);
            jsonBody.put("ConsumerNo", view.getConsumerNumber());
            jsonBody.put("MobileNumber", view.getMobileNumber());
            jsonBody.put("ParamName1", view.getOptionalParam("1"));
            jsonBody.put("ParamName2", view.getOptionalParam("2"));
            jsonBody.put("ParamName3", view.getOptionalParam("3"));
            jsonBody.put("ParamName4", view.getOptionalParam("4"));
            jsonBody.put("ParamName5", view.getOptionalParam("5"));
            jsonBody.put("ParamValue1", view.getParamValue("1"));
            jsonBody.put("ParamValue2", view.getParamValue("2"));
            jsonBody.put("ParamValue3", view.getParamValue("3"));
            jsonBody.put("ParamValue4", view.getParamValue("4"));
            jsonBody.put("ParamValue5", view.getParamValue("5"));
            String jsonStr = jsonBody.toString();
            logger.log("FetchBillAmount", jsonStr);
            String encryptedData = ch.encrypt(jsonStr);
            logger.log("Encrypted String", encryptedData);
            // A null result from encrypt shows the generic error and sends nothing.
            if (encryptedData == null)
                view.showMessage(ErrorMessages.GENERIC_ERROR);

            else {
                BillFetchCallback billFetchCallback = new BillFetchCallback();
                // The callback object reports back through this presenter's BillPayView methods,
                // such as onBillFetched and onBillFetchFailed.
                billFetchCallback.view = this;
                TokenGenerator tokenGenerator = new TokenGenerator();
                String token = tokenGenerator.generate();
                billFetchCallback.fetchBillAmount(encryptedData, token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBillFetched(String data) {
        // Progress is hidden before decrypting, so the indicator goes away on every outcome.
        hideProgress();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            data = cryptoHelper.decrypt(data);
            logger.log("FetchBillResponse", data);
            if (!validator.isValid(data)) {
                view.showMessage("Unable to fetch data");
            } else {
                Gson gson = new Gson();

                BillDetailsResponse getBillDetails = gson.fromJson(data, new TypeToken<BillDetailsResponse>() {
                }.getType());

                // An empty bill amount means the bill could not be looked up, so the user is sent
                // to manual entry and not to the details view.
                if (getBillDetails.getBillAmount().isEmpty()) {
                    showError("Unable to fetch data,fill data manually");
                    view.showManualEntry();
                }
                else
                    view.showBillDetails(getBillDetails);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            view.showMessage("Unable to fetch data");
        }
    }

    @Override
    public void validateAndPay() {
        // Only the trimmed length is checked: " 9876543210 " passes, a nine-character number
        // fails, and the characters do not have to be digits.
        if (view.getMobileNumber().trim().isEmpty() || view.getMobileNumber().trim().length() != 10) {
            view.showInvalidMobile();
        } else if (view.getAmount().trim().isEmpty() ||
                (view.getAmount().trim().length() == 0)) {
            // An empty amount is reported through showNameError.
            view.showNameError();
        } else {
            payBill();
        }
    }

    @Override
    public void onBillFetchFailed(String data) {
        hideProgress();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            data = cryptoHelper.decrypt(data);
            logger.log("FetchBillResponseFail", data);
            if (!validator.isValid(data)) {
                view.showMessage(ErrorMessages.GENERIC_ERROR);
            } else {
                // On failure the decrypted server text is shown to the user as it is.
                view.showMessage(data);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            view.showMessage("Unable to fetch data");
        }
    }

    /**
     * Encrypts the operator id and requests its biller parameters through getBillerParams.
     */
    @Override
    public void loadOperators() {

        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper ch = new CryptoHelper();
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("OperatorId", view.getOperatorId());
            String jsonStr = jsonBody.toString();
            String encryptedData = ch.encrypt(jsonStr);
            // Only an exactly empty string stops the request; a null from encrypt throws at equals
            // and is caught below.
            if (!encryptedData.equals("")) {
                BillFetchCallback billFetchCallback = new BillFetchCallback();
                billFetchCallback.view = this;
                billFetchCallback.getBillerParams(encryptedData, token);
                // The view reload is requested right after the request is handed over, not when
                // the response arrives.
                reloadView();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String data) {
        hideProgress();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            data = cryptoHelper.decrypt(data);
            // The decrypted text is shown as the payment result; a decrypt exception is only
            // printed and the user sees nothing.
            if (data != null) {
                view.showMessage(data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void validateAndFetch() {
        // Same category and mobile checks as showBill, but it ends at the confirmation prompt
        // rather than submitting.
        if (view.getCategory().equalsIgnoreCase(""))
            view.showSelectCategoryError();
        else if (view.getMobileNumber().equalsIgnoreCase(""))
            view.showEnterMobileError();
        else
            view.showConfirmation();
    }

    @Override
    public void onPaymentFailed(String data) {
        hideProgress();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            data = cryptoHelper.decrypt(data);
            if (data != null) {
                view.showMessage(data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    /**
     * Called by validateAndPay once the mobile number and amount pass; it can also be called
     * directly, which skips those checks.
     */
    public void payBill() {
        TokenGenerator tokenGenerator = new TokenGenerator();
        String token = tokenGenerator.generate();
        CryptoHelper ch = new CryptoHelper();
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("OperatorId", view.getOperatorId());
            jsonBody.put("Amount", view.getAmount());
            jsonBody.put("ConsumerNo", view.getConsumerNumber());
            jsonBody.put("ServiceID", view.getServiceId());
            jsonBody.put("RechargePin", view.getRechargePin());
            jsonBody.put("CustomerMobileNo", view.getMobileNumber());
             // Payment uses six optional slots, while fetchBillAmount sends five.
             jsonBody.put("Optional1", view.getOptionalParam("1"));
             jsonBody.put("Optional2",view.getOptionalParam("2"));
            jsonBody.put("Optional3", view.getOptionalParam("3"));
            jsonBody.put("Optional4", view.getOptionalParam("4"));
            jsonBody.put("Optional5", view.getOptionalParam("5"));
            jsonBody.put("Optional6", view.getOptionalParam("6"));

            jsonBody.put("ParamValue1", view.getParamValue("1"));
            jsonBody.put("ParamValue2", view.getParamValue("2"));
            jsonBody.put("ParamValue3", view.getParamValue("3"));
            jsonBody.put("ParamValue4", view.getParamValue("4"));
            jsonBody.put("ParamValue5", view.getParamValue("5"));
            jsonBody.put("ParamValue6", view.getParamValue("6"));


            String jsonStr = jsonBody.toString();
            String encryptedData = ch.encrypt(jsonStr);
            if (!encryptedData.equals("")) {
                ApiCaller apiCaller = new ApiCaller();
                // Setting billPresenter lets ApiCaller report the result back to this presenter;
                // "ElectricityBillPay" names the operation.
                apiCaller.billPresenter = this;
                apiCaller.call(encryptedData, token, "ElectricityBillPay");
                reloadView();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBillerParams(String billerCategories) {

        hideProgress();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            billerCategories = cryptoHelper.decrypt(billerCategories);
            logger.log("BillerCategoriesResponse", billerCategories);
            if (!validator.isValid(billerCategories)) {
                view.showMessage(ErrorMessages.GENERIC_ERROR);
            } else {
                Gson gson = new Gson();
                BillerParamsResponse billerParamsResponse = gson.fromJson(billerCategories, new TypeToken<BillerParamsResponse>() {
                }.getType());
                // Gson returns null for an empty JSON document, and that case gets the generic
                // error.
                if (billerParamsResponse == null) {
                    view.showMessage(ErrorMessages.GENERIC_ERROR);
                } else {
                    view.showBillerCategories(billerParamsResponse);

                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            view.showMessage(ErrorMessages.GENERIC_ERROR);
        }

    }


    /**
     * Public so code outside the request methods can also make the view reload its data.
     */
    public void reloadView() {
        view.reloadData();
    }

    @Override
    public void onBillerParamsFailed(String data) {
        hideProgress();
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            data = cryptoHelper.decrypt(data);
            if (data != null) {
                view.showMessage(data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onRechargeStatus(String data) {
        // Unlike the payment and fetch handlers, this one leaves the progress indicator alone.
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            data = cryptoHelper.decrypt(data);
            if (data != null) {
                view.showMessage(data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    @Override
    public void onErrorResponse(String data) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            data = cryptoHelper.decrypt(data);
            if (data != null) {
                // Errors are routed to showFetchError, not showMessage, so the view can present
                // them differently.
                view.showFetchError(data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    @Override
    public void onProductsResponse(String data) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        Gson gson = new Gson();
        try {
            data = cryptoHelper.decrypt(data);
            ProductsResponse productsResponse = gson.fromJson(data, new TypeToken<ProductsResponse>() {
            }.getType());
            if (productsResponse != null) {
                // Only the first product is shown; an empty list throws here and the exception is
                // only printed.
                ProductInfo productInfo = productsResponse.getProducts().get(0);
                view.showBillerDetails(productInfo);

            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    @Override
    public void onBillDetailsResponse(String data) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            data = cryptoHelper.decrypt(data);
            // The decrypted text goes straight to showError, which displays it through
            // view.showMessage.
            showError(data);


        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }
}
