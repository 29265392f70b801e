/*
 * Three separate callbacks, so success and failure replies arrive apart from transport errors.
 */
package com.lanbefen.bankDetails.service;

/**
 * The outcome of a bank details request: the reply's body on success or failure, or an error
 * message.
 */
public interface BankDetailsListener {

    void onSuccess(String result);

    void onFailure(String result);

    void onError(String error);
}
