/*
 * BillFetchCallback reports through this interface: each on… method gets an encrypted reply body
 * to decrypt, and showError gets error text. The remaining methods are user actions.
 */
package com.lanbefen.billpay;

import com.lanbefen.billpay.bill.BillDetailsResponse;

public interface BillPayView {

    void showBill(BillDetailsResponse response);

    void showError(String msg);

    void fetchBillAmount();

    void onBillFetched(String result);

    void validateAndPay();

    void onBillFetchFailed(String result);

    void loadOperators();

    void onPaymentSuccess(String result);

    void validateAndFetch();

    void onPaymentFailed(String result);

    void onBillerParams(String result);

    void onBillerParamsFailed(String result);
}
