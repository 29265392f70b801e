/*
 * Implemented by the reversal report screen; besides the outcome callbacks, hideProgress exposes
 * the screen's progress hiding to the caller.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

/**
 * What a transfer reversal or refund from the report reports to its screen.
 */
public interface ReversalReportView {

    void showError(String message);

    void onReverseSuccess(String message);

    void onReverseFailure(String message);

    void onRefundSuccess(String message);

    void onRefundFailure(String message);

    void hideProgress();
}
