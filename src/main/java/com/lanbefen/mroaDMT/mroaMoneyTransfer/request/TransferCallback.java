/*
 * Implemented by the caller that sets TransferRequest.callback; onTransferPending may get a status
 * text or an error message rather than a body.
 */
package com.lanbefen.mroaDMT.mroaMoneyTransfer.request;

/**
 * Receives a money transfer reply: its encrypted body on success or failure, or an error text.
 */
public interface TransferCallback {

    void onTransferResponse(String response);

    void onTransferPending(String response);

    void onTransferFailure(String response);
}
