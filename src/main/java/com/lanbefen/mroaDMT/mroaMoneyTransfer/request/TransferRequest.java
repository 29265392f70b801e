/*
 * Posts an encrypted transfer request with a token and sends the reply to the one callback field
 * by status. Status checks ignore case, and a SUCCESS or FAILURE with an empty body is treated as
 * pending.
 */
package com.lanbefen.mroaDMT.mroaMoneyTransfer.request;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.moneytransfer.api.MoneyTransferApi;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends an MROA money transfer. SUCCESS and FAILURE replies go to their handlers with the body;
 * anything else, and a failed call, goes to onTransferPending with a message.
 */
public class TransferRequest {

    /**
     * This must be set before send, because every reply path calls it.
     */
    public TransferCallback callback = null;

    public void send(String request, String token) {
        MoneyTransferApi.retrofit.create(MoneyTransferApi.class).moneyTransfer(request, token).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A non-200 code or a missing body goes to pending with the generic error text.
                if (response.code() != 200 || response.body() == null) {
                    callback.onTransferPending(ErrorMessages.GENERIC_ERROR);
                } else if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                    callback.onTransferResponse(response.body().getBody());
                } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                    callback.onTransferFailure(response.body().getBody());
                } else {
                    // For example, a status of "PENDING", or "SUCCESS" with an empty body, passes
                    // that status text as is.
                    callback.onTransferPending(response.body().getStatus());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // The failure detail is only logged; the callback gets the fixed network error
                // text.
                new DebugLogger().log("onFailure", t.getMessage());
                callback.onTransferPending(ErrorMessages.NETWORK_ERROR);
            }
        });
    }
}
