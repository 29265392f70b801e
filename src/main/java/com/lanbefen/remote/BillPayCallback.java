/*
 * Receives fetch and status-query outcomes from BillPayApiClient as body strings or error text.
 */
package com.lanbefen.remote;

public interface BillPayCallback {

    void onSuccess(String result);

    void onFailure(String result);

    void onError(String error);

    void onStatusUpdate(String result);

    void onPendingStatus(String result);
}
