/*
 * Asks the API for bank details by account number and bank code through an asynchronous Retrofit
 * call, then reports the outcome to the listener. A non-empty body with status SUCCESS goes to
 * onSuccess and one with status FAILURE goes to onFailure. Every other outcome goes to onError,
 * including transport failures and exceptions.
 */
package com.lanbefen.bankDetails.service;

import com.lanbefen.api.ApiClient;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BankDetailsService {

    /**
     * Must be set before the call completes, because each callback below uses it without a null
     * check.
     */
    public BankDetailsListener listener = null;

    public void fetchBankDetails(String accountNo, String bankCode) {
        ApiClient apiService = ApiClient.retrofit.create(ApiClient.class);
        Call<ApiResponse> call = apiService.getBankDetails(accountNo, bankCode);
        // enqueue returns at once, and the result arrives later through one of the two callbacks.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger log = new DebugLogger();

                    // Any code other than 200, even another 2xx code, is treated as an error.
                    if (response.code() != 200) {
                        listener.onError(ErrorMessages.GENERIC_ERROR);
                        return;
                    }

                    if (response.body() == null) {
                        listener.onError(ErrorMessages.GENERIC_ERROR);
                        return;
                    }

                    // A null status or body throws NullPointerException here, which the catch
                    // turns into the generic error.
                    if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                        log.log("onResponseBody", response.body().getBody());
                        listener.onSuccess(response.body().getBody());
                        return;
                    }

                    if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                        log.log("onResponseBodyF", response.body().getBody());
                        listener.onFailure(response.body().getBody());
                        return;
                    }

                    // Reached for any other status, or for SUCCESS or FAILURE with an empty body;
                    // the status text itself becomes the error message.
                    log.log("onResponseBodyElse", response.body().getBody());
                    listener.onError(response.body().getStatus());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(ErrorMessages.GENERIC_ERROR);
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger log = new DebugLogger();
                log.log("onFailure", t.getMessage());
                listener.onError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }
}
