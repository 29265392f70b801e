/*
 * Each request's result reaches exactly one of these three methods.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

/**
 * The outcome of a request: the reply's text on success or failure, or an error message.
 */
public interface ReportCallback {

    void onSuccess(String result);

    void onFailure(String result);

    void onError(String error);
}
