/*
 * Lists the actions the bill screen can ask of its presenter: input checks, the fetch and pay
 * requests, and handlers for encrypted server replies.
 */
package com.lanbefen.recharge.electricity;

import com.lanbefen.billpay.bill.BillDetailsResponse;

public interface BillPresenterApi {
    void hideProgress();
    void showBill(BillDetailsResponse billDetailsResponse);
    void showError(String message);
    void fetchBillAmount();
    void validateAndPay();
    void loadOperators();
    void validateAndFetch();
    void onRechargeStatus(String data);
    void onErrorResponse(String data);
    void onProductsResponse(String data);
    void onBillDetailsResponse(String data);
}
