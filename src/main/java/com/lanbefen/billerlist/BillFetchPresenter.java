/*
 * Fetches the balance rows once per call, each time with a newly generated token. The request is
 * queued, and its reply is decrypted with CryptoHelper and parsed by Gson into a list of Biller
 * handed to the view. Views use the last row's balances.
 */
package com.lanbefen.billerlist;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.api.ApiClient;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.model.Biller;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the user's main and DMT balances. Only a SUCCESS reply reaches the view;
 * anything else is logged, and the balances shown stay as they were.
 */
public class BillFetchPresenter implements BillListPresenter {

    private final BillListView view;
    private final DebugLogger logger = new DebugLogger();

    public BillFetchPresenter(BillListView view) {
        this.view = view;
    }

    @Override
    public void loadBillers() {
        // A fresh token is made for every load, so repeated calls never reuse one.
        String token = new TokenGenerator().generate();
        ApiClient.retrofit.create(ApiClient.class).getBalance("", token).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A reply other than HTTP 200, or one without a body, logs only its code; nothing
                // is decrypted.
                if (response.code() != 200 || response.body() == null) {
                    logger.log("onResponseCode", response.code() + "");
                    return;
                }
                String body = new CryptoHelper().decrypt(response.body().getBody());
                logger.log("onResponseBody", body);
                // If the status is not SUCCESS, or the decrypted body is empty, the view is not
                // called at all.
                if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !body.equals("")) {
                    // The anonymous TypeToken subclass keeps the element type Biller, which
                    // erasure would otherwise lose.
                    ArrayList<Biller> billers = new Gson().fromJson(body, new TypeToken<ArrayList<Biller>>() {
                    }.getType());
                    view.onListLoaded(billers);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A network failure is only logged, so the screen keeps its old balances without
                // any message.
                logger.log("onFailure", t.getMessage());
            }
        });
    }
}
