/*
 * Sends one token-signed request, decrypts the reply and parses it into RechargeTransaction
 * objects for the view. There is no error callback on the view: a bad code, a non-SUCCESS status,
 * an empty body or a network failure is only logged, and the view keeps what it showed before.
 * Each call sends a new request.
 */
package com.lanbefen.report.lasttransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.api.ApiClient;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.model.RechargeTransaction;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's last ten recharges, newest first. Only a SUCCESS reply reaches the view.
 */
public class LastTransactionPresenter {

    private final LastTransactionView view;
    private final DebugLogger logger = new DebugLogger();

    public LastTransactionPresenter(LastTransactionView view) {
        this.view = view;
    }

    public void loadTransactions() {
        // A new token is made for each load.
        String token = new TokenGenerator().generate();
        ApiClient.retrofit.create(ApiClient.class).getLastTransactions("", token).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.code() != 200 || response.body() == null) {
                    // Only the status code is logged; the view is not told about the failure.
                    logger.log("onResponseCode", response.code() + "");
                    return;
                }
                // Decryption happens before the status test, so the log holds the plain body
                // whatever the status.
                String body = new CryptoHelper().decrypt(response.body().getBody());
                logger.log("onResponseBody", body);
                // FAILURE and any other status are dropped without a message to the user.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !body.equals("")) {
                    // The body must be a JSON array; each element maps onto RechargeTransaction in
                    // server order.
                    ArrayList<RechargeTransaction> transactions = new Gson().fromJson(body,
                            new TypeToken<ArrayList<RechargeTransaction>>() {
                            }.getType());
                    view.showTransactions(transactions);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // The failure is only logged; the view is not told.
                logger.log("onFailure", t.getMessage());
            }
        });
    }
}
