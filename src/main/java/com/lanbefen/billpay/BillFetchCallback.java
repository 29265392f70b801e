/*
 * Sends three bill-pay requests through a Retrofit service built from ApiClient.retrofit and
 * routes each asynchronous reply to the BillPayView held in view. Each method enqueues its call
 * and returns at once. When the reply comes, a transport failure or an HTTP code other than 200
 * shows ErrorMessages.NETWORK_ERROR. A 200 reply is sorted by its status string and body into the
 * view's success, failure or showError method. The view field is read only inside the callbacks,
 * so it must be set before a reply arrives; BillPayPresenter does this on a fresh instance for
 * each request.
 */
package com.lanbefen.billpay;

import com.lanbefen.api.ApiClient;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps three endpoints and sends each result to view, which must be set before any call.
 */
public class BillFetchCallback {

    /**
     * Shared by all three methods' callbacks; it stays null until the caller assigns it.
     */
    public BillPayView view = null;

    /**
     * Calls getBillerParams. SUCCESS goes to onBillerParams and FAILURE goes to
     * onBillerParamsFailed.
     */
    public void getBillerParams(final String data, final String token){


        // A new service proxy is created for each request, and data and token go to the endpoint
        // unchanged.
        final Call<ApiResponse> call = ApiClient.retrofit.create(ApiClient.class).getBillerParams(data, token);

        //Asynchronously send the request
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {
                    DebugLogger logger = new DebugLogger();

                    // Any code but 200, even another 2xx such as 201, shows the network error
                    // without reading the body.
                    if (response.code() != 200) {
                        view.showError(ErrorMessages.NETWORK_ERROR);
                    } else {

                        // SUCCESS and FAILURE match ignoring case, but only with a non-empty body;
                        // a reply with status "success" and body "" falls through to
                        // showError("success").
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            view.onBillerParams(response.body().getBody());
                        }else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            view.onBillerParamsFailed(response.body().getBody());
                        } else {
                            logger.log("onResponseBodyElse", response.body().getBody());
                            // The status text, not the body, is what the user sees here.
                            view.showError(response.body().getStatus());
                        }

                    }

                } catch (Exception e) {
                    // A null body, status or body text throws inside the try and is only printed,
                    // so the view is not called for that reply.
                    e.printStackTrace();
                }
            }

            // The view is told, which also takes down any progress shown.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Runs when no HTTP reply was received at all, for example on a connection error.
                new DebugLogger().log("onFailure", t.getMessage());
                view.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Same flow as getBillerParams against the fetchBillAmount endpoint: a SUCCESS body goes to
     * onBillFetched and a FAILURE body goes to onBillFetchFailed.
     */
    public void fetchBillAmount(final String data, final String token){

        Call<ApiResponse> call = ApiClient.retrofit.create(ApiClient.class).fetchBillAmount(data, token);

        //Asynchronously send the request
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();

                    if (response.code() != 200) {
                        view.showError(ErrorMessages.NETWORK_ERROR);
                    } else {

                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            view.onBillFetched(response.body().getBody());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            view.onBillFetchFailed(response.body().getBody());
                        } else {
                            logger.log("onResponseBodyElse", response.body().getBody());
                            // As in getBillerParams, an empty body or an unknown status ends here,
                            // with the status as the message.
                            view.showError(response.body().getStatus());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                new DebugLogger().log("onFailure", t.getMessage());
                view.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Calls payBill. SUCCESS goes to onPaymentSuccess and FAILURE goes to onPaymentFailed.
     */
    public void payBill(final String data, final String token){

        Call<ApiResponse> call = ApiClient.retrofit.create(ApiClient.class).payBill(data, token);

        //Asynchronously send the request
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                try {
                    DebugLogger logger = new DebugLogger();

                    if (response.code() != 200) {
                        view.showError(ErrorMessages.NETWORK_ERROR);
                    } else {

                        // Same routing as the other two methods, so a payment reply with an empty
                        // body never reaches onPaymentSuccess or onPaymentFailed.
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            view.onPaymentSuccess(response.body().getBody());
                        }else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            view.onPaymentFailed(response.body().getBody());
                        } else {
                            logger.log("onResponseBodyElse", response.body().getBody());
                            view.showError(response.body().getStatus());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A payment that fails in transport only shows the network error; nothing here
                // retries it.
                new DebugLogger().log("onFailure", t.getMessage());
                view.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

}
