/*
 * Implemented by the reversal request screen: one callback per outcome for each of the two request
 * types, plus showError for messages.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

/**
 * What a recharge reversal or refund request reports to its screen.
 */
public interface ReversalView {

    void showError(String message);

    void onReverseSuccess(String message);

    void onReverseFailure(String message);

    void onRefundSuccess(String message);

    void onRefundFailure(String message);
}
