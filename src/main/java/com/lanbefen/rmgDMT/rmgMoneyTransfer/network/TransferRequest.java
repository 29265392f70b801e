/*
 * Posts an already encrypted payload and a token through MoneyTransferApi, and routes the
 * asynchronous reply to exactly one TransferCallback method.
 */
package com.lanbefen.rmgDMT.rmgMoneyTransfer.network;

import com.lanbefen.beneficiary.network.MoneyTransferApi;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends an RMG money transfer. SUCCESS and FAILURE replies go to their handlers with the body;
 * anything else, and a failed call, goes to onTransferFailure or onMessage.
 */
public class TransferRequest {

    /**
     * Must be assigned before send. It is read only when the reply arrives, so a null here throws
     * inside the Retrofit callback.
     */
    public TransferCallback callback = null;

    public void send(String data, String token) {
        MoneyTransferApi.retrofit.create(MoneyTransferApi.class).moneyTransfer(data, token).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-200 code or a missing body shows the generic text; whatever the server
                // sent is not shown.
                if (response.code() != 200 || response.body() == null) {
                    callback.onMessage(ErrorMessages.GENERIC_ERROR);
                } else if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    // The body is passed on as received, without decrypting. A SUCCESS status with
                    // an empty body skips this branch and the next.
                    callback.onTransferResponse(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    callback.onTransferFailure(response.body().getBody());
                } else {
                    // Covers any other status, and SUCCESS or FAILURE with an empty body; the
                    // status text itself is shown to the user.
                    callback.onMessage(response.body().getStatus());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                new DebugLogger().log("onFailure", t.getMessage());
                // The throwable is only logged; the user sees the fixed network message.
                callback.onMessage(ErrorMessages.NETWORK_ERROR);
            }
        });
    }
}
