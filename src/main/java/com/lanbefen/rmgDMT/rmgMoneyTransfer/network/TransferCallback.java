/*
 * A SUCCESS reply body goes to onTransferResponse, a FAILURE body to onTransferFailure, and any
 * other text to onMessage.
 */
package com.lanbefen.rmgDMT.rmgMoneyTransfer.network;

/**
 * Receives an RMG money transfer reply: its encrypted body on success or failure, or a message.
 */
public interface TransferCallback {

    void onMessage(String message);

    void onTransferResponse(String response);

    void onTransferFailure(String response);
}
