/*
 * Sends bill fetch, transaction status and payment requests through the shared Retrofit instance
 * and turns each reply into a callback. Each method enqueues its call and returns at once. The
 * reply is sorted first by HTTP code, then by the body's status text and whether its body string
 * is empty. The callback field is read when the reply arrives, not when the request is made, so
 * replacing it in between sends the result to the new callback.
 */
package com.lanbefen.remote;

import com.lanbefen.cashCollection.cashCollectionReport.ReportCallback;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.api.ApiClient;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each request reports through a callback field that must be set before the call. fetchBill and
 * queryTransaction use fetchCallback, while payBill uses payCallback.
 */
public class BillPayApiClient {

    public BillPayCallback fetchCallback = null;
    public ReportCallback payCallback = null;

    public void fetchBill(String data, String token) {
        Call<ApiResponse> call = ApiClient.retrofit.create(ApiClient.class).fetchBill(data, token);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger debugger = new DebugLogger();
                    // Any code other than 200, including other 2xx codes, is reported as a network
                    // error without reading the body.
                    if (response.code() != 200) {
                        fetchCallback.onError(ErrorMessages.NETWORK_ERROR);
                        return;
                    }

                    // Status is compared ignoring case; a SUCCESS or FAILURE status with an empty
                    // body falls through to onError with the status itself, e.g. status "success"
                    // and body "" give onError("success").
                    if (response.body().getStatus().equalsIgnoreCase("SUCCESS")
                            && !response.body().getBody().equals("")) {
                        debugger.log("onResponseBody", response.body().getBody());

                        fetchCallback.onSuccess(response.body().getBody());
                    } else if (response.body().getStatus().equalsIgnoreCase("FAILURE")
                            && !response.body().getBody().equals("")) {
                        debugger.log("onResponseBodyF", response.body().getBody());
                        fetchCallback.onFailure(response.body().getBody());
                    } else {
                        debugger.log("onResponseBodyElse", response.body().getBody());
                        fetchCallback.onError(response.body().getStatus());
                    }

                } catch (Exception e) {
                    // An exception here, such as a null body on a 200 reply, is only printed, so
                    // the callback gets no call for that reply.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Transport failures such as a timeout or no connection map to the same network
                // error as a non-200 code.
                DebugLogger debugger = new DebugLogger();
                debugger.log("onFailure", t.getMessage());
                fetchCallback.onError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    public void queryTransaction(String data, String token) {
        Call<ApiResponse> call = ApiClient.retrofit.create(ApiClient.class).queryTransaction(data, token);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger debugger = new DebugLogger();
                    if (response.code() != 200) {
                        fetchCallback.onError(ErrorMessages.NETWORK_ERROR);
                        return;
                    }

                    if (response.body().getStatus().equalsIgnoreCase("SUCCESS")
                            && !response.body().getBody().equals("")) {
                        debugger.log("onResponseBody", response.body().getBody());

                        // A SUCCESS reply to the status query goes to onPendingStatus rather than
                        // onSuccess.
                        fetchCallback.onPendingStatus(response.body().getBody());
                    } else if (response.body().getStatus().equalsIgnoreCase("FAILURE")
                            && !response.body().getBody().equals("")) {
                        debugger.log("onResponseBodyF", response.body().getBody());
                        // A FAILURE reply goes to onStatusUpdate, so fetchCallback must handle
                        // both of these for status queries.
                        fetchCallback.onStatusUpdate(response.body().getBody());
                    } else {
                        debugger.log("onResponseBodyElse", response.body().getBody());
                        fetchCallback.onError(response.body().getStatus());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugger = new DebugLogger();
                debugger.log("onFailure", t.getMessage());
                fetchCallback.onError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Same routing as fetchBill, but the outcome goes to payCallback.
     */
    public void payBill(final String data, String token) {
        Call<ApiResponse> call = ApiClient.retrofit.create(ApiClient.class).payBill(data, token);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger debugger = new DebugLogger();
                    if (response.code() != 200) {
                        // payCallback is a ReportCallback, and it must offer onSuccess, onFailure
                        // and onError taking strings, as these calls show.
                        payCallback.onError(ErrorMessages.NETWORK_ERROR);
                        return;
                    }

                    if (response.body().getStatus().equalsIgnoreCase("SUCCESS")
                            && !response.body().getBody().equals("")) {
                        debugger.log("onResponseBody", response.body().getBody());

                        payCallback.onSuccess(response.body().getBody());
                    } else if (response.body().getStatus().equalsIgnoreCase("FAILURE")
                            && !response.body().getBody().equals("")) {
                        debugger.log("onResponseBodyF", response.body().getBody());
                        payCallback.onFailure(response.body().getBody());
                    } else {
                        debugger.log("onResponseBodyElse", response.body().getBody());
                        payCallback.onError(response.body().getStatus());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger debugger = new DebugLogger();
                debugger.log("onFailure", t.getMessage());
                payCallback.onError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

}
