/*
 * Each load sends one request with a new token and gives its reply to readBody. A usable body is
 * parsed by Gson into BalanceSummary or BalanceInfo and passed to the view. Every other outcome
 * ends in exactly one showMessage call. The two loads are independent, so either may finish first.
 */
package com.lanbefen.dashBoard;

import com.google.gson.Gson;
import com.lanbefen.api.ApiClient;
import com.lanbefen.dashBoard.model.BalanceInfo;
import com.lanbefen.dashBoard.model.BalanceSummary;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.security.CryptoHelper;
import com.lanbefen.security.TokenGenerator;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the dashboard's summary and balance figures. Both requests are queued, so the calling
 * thread returns at once and the results reach the view on the main thread.
 */
public class DashboardDataLoader {

    private final DashBoardView view;
    private final DebugLogger logger = new DebugLogger();

    public DashboardDataLoader(DashBoardView view) {
        this.view = view;
    }

    public void loadSummary() {
        String token = new TokenGenerator().generate();
        ApiClient.retrofit.create(ApiClient.class).getBalanceSummary("", token).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                String body = readBody(response);
                if (body != null) {
                    // The body is decrypted JSON; it is parsed only after readBody has checked the
                    // status.
                    view.showBalanceSummary(new Gson().fromJson(body, BalanceSummary.class));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                logger.log("onFailure", t.getMessage());
                // A transport failure shows NETWORK_ERROR, while a bad HTTP reply shows
                // GENERIC_ERROR through readBody.
                view.showMessage(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    public void loadBalance() {
        String token = new TokenGenerator().generate();
        ApiClient.retrofit.create(ApiClient.class).getBalanceInfo("", token).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                String body = readBody(response);
                if (body != null) {
                    view.showBalance(new Gson().fromJson(body, BalanceInfo.class));
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                logger.log("onFailure", t.getMessage());
                view.showMessage(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Returns the decrypted body of a SUCCESS reply. Any other reply is shown as a message and
     * gives null.
     */
    private String readBody(Response<ApiResponse> response) {
        // A reply other than HTTP 200, or one without a body, is never decrypted.
        if (response.code() != 200 || response.body() == null) {
            view.showMessage(ErrorMessages.GENERIC_ERROR);
            return null;
        }
        ApiResponse reply = response.body();
        String body = new CryptoHelper().decrypt(reply.getBody());
        logger.log("onResponseBody", body);
        // The status match ignores case, so "success" passes as well.
        if (reply.getStatus().equalsIgnoreCase("SUCCESS") && !body.equals("")) {
            return body;
        }
        // Example: status "FAILED" with an empty body shows "FAILED", while a non-empty body is
        // shown as the message itself. A SUCCESS status with an empty body also ends here and
        // shows "SUCCESS".
        view.showMessage(body.equals("") ? reply.getStatus() : body);
        return null;
    }
}
