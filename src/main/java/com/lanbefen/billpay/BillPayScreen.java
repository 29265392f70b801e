/*
 * Lists what BillPayPresenter needs from the UI: form values to read, a prompt for each failed
 * check, progress control and display of parsed replies.
 */
package com.lanbefen.billpay;

import com.lanbefen.billpay.bill.BillDetailsResponse;
import com.lanbefen.billpay.biller.BillerParamsResponse;

public interface BillPayScreen {

    void showAmountPrompt();

    void fetchBill();

    String getBillerCategory();

    String getRechargePin();

    void showMobilePrompt();

    void showInvalidMobile();

    String getMobileNumber();

    void showOperatorPrompt();

    String getConsumerNumber();

    String getServiceId();

    void submitPayment();

    /**
     * A value of 0 makes validateAndPay ask for an amount; any other value needs getOptionalField
     * filled.
     */
    Integer getAmountType();

    String getConsumerInput();

    void showConsumerRequired();

    void hideProgress();

    void showBillDetails(BillDetailsResponse response);

    void showBillerParams(BillerParamsResponse response);

    void showMessage(String str);

    void showProgress();

    void showAmountRequired();

    String getOptionalField();

    /**
     * The presenter passes slot numbers as strings, from "1" to "6".
     */
    String getParamName(String number);

    String getOperatorId();

    String getParamValue(String number);
}
