/*
 * Sends recharge and transfer reversal and refund requests through a Retrofit service and routes
 * each asynchronous reply to one of two views. The recharge methods report to requestView and the
 * transfer methods to reportView, so the caller must set the view that matches the method it
 * calls. A 200 reply is sorted by status ignoring case: SUCCESS goes to the success method,
 * FAILURE or FAIL goes to the failure method, and any other status shows the body as an error.
 * Only the transfer methods hide progress, and they do it before reading the reply.
 */
package com.lanbefen.reversal;

import com.lanbefen.api.ApiClient;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.ReversalView;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.ReversalReportView;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReversalCallback {

    /**
     * Used only by reverseRecharge and refundRecharge; it stays null until the caller sets it.
     */
    public ReversalView requestView = null;
    /**
     * Used only by reverseTransfer and refundTransfer, whose callbacks also call hideProgress on
     * it.
     */
    public ReversalReportView reportView = null;

    /**
     * data and token are passed unchanged to the reverseRecharge endpoint, and the result arrives
     * later on the callback below.
     */
    public void reverseRecharge(final String data, final String token){


        // A new service proxy is built from ApiClient.retrofit for each request.
        Call<ApiResponse> call = ApiClient.retrofit.create(ApiClient.class).reverseRecharge(data, token);


        //Asynchronously send the request
        call.enqueue(new Callback<ApiResponse>() {
            // A value other than 200 from response.code() shows the generic error. Otherwise the
            // status is matched ignoring case: SUCCESS goes to onReverseSuccess, FAILURE or FAIL
            // goes to onReverseFailure, and any other status shows the body text as an error. An
            // exception such as a null status is only printed, and the view is not told.
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {

                    if (response.code() != 200) {
                        requestView.showError(ErrorMessages.GENERIC_ERROR);
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                            // Unlike the bill-pay callbacks, there is no empty-body check, so a
                            // SUCCESS reply with an empty body still reaches onReverseSuccess.
                            requestView.onReverseSuccess(response.body().getBody());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") || response.body().getStatus().equalsIgnoreCase("FAIL")) {
                            requestView.onReverseFailure(response.body().getBody());
                        } else {
                            requestView.showError(response.body().getBody());
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Because of the try, an exception thrown by showError, for example with
                // requestView unset, is printed instead of leaving the callback.
                try {

                    requestView.showError(ErrorMessages.NETWORK_ERROR);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same request and routing as reverseRecharge, but for the reverseTransfer endpoint and
     * reportView.
     */
    public void reverseTransfer(final String data, final String token){


        Call<ApiResponse> call = ApiClient.retrofit.create(ApiClient.class).reverseTransfer(data, token);


        //Asynchronously send the request
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Progress is hidden first, for every reply whatever its code or status, and this
                // line sits outside the try.
                reportView.hideProgress();
                try {

                    if (response.code() != 200) {
                        // A non-200 code gets the generic error, not the network error, and the
                        // early return stops before the body is read.
                        reportView.showError(ErrorMessages.GENERIC_ERROR);
                        return;
                    }

                    if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                        reportView.onReverseSuccess(response.body().getBody());
                    } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") || response.body().getStatus().equalsIgnoreCase("FAIL")) {
                        // FAIL and FAILURE are treated alike; a status such as "PENDING" falls to
                        // the else and shows the body text as an error.
                        reportView.onReverseFailure(response.body().getBody());
                    } else{
                        reportView.showError(response.body().getBody());
                    }

                } catch (Exception e) {
                    // A null body or status throws here and is only printed; progress is already
                    // hidden by then.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Hidden before the error so that a lost connection also clears progress.
                reportView.hideProgress();
                try {

                    reportView.showError(ErrorMessages.NETWORK_ERROR);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Refund counterpart of reverseRecharge, with the same routing to requestView through
     * onRefundSuccess and onRefundFailure and no progress handling.
     */
    public void refundRecharge(final String data, final String token){


        Call<ApiResponse> call = ApiClient.retrofit.create(ApiClient.class).refundRecharge(data, token);


        //Asynchronously send the request
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {

                    if (response.code() != 200) {
                        // Generic error for any code but 200, the same as reverseRecharge.
                        requestView.showError(ErrorMessages.GENERIC_ERROR);
                    } else {
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                            requestView.onRefundSuccess(response.body().getBody());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") || response.body().getStatus().equalsIgnoreCase("FAIL")) {
                            requestView.onRefundFailure(response.body().getBody());
                        } else{
                            requestView.showError(response.body().getBody());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                try {

                    requestView.showError(ErrorMessages.NETWORK_ERROR);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Refund counterpart of reverseTransfer: it hides reportView's progress first, then routes to
     * onRefundSuccess, onRefundFailure or showError.
     */
    public void refundTransfer(final String data, final String token){


        Call<ApiResponse> call = ApiClient.retrofit.create(ApiClient.class).refundTransfer(data, token);


        //Asynchronously send the request
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                reportView.hideProgress();
                try {

                    if (response.code() != 200) {
                        reportView.showError(ErrorMessages.GENERIC_ERROR);
                        return;
                    }
                    // The status text is read up to three times in this chain, so a null status
                    // throws on the first test and lands in the catch.
                    if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                        reportView.onRefundSuccess(response.body().getBody());
                    } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") || response.body().getStatus().equalsIgnoreCase("FAIL")) {
                        reportView.onRefundFailure(response.body().getBody());
                    } else{
                        reportView.showError(response.body().getBody());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // As in reverseTransfer, progress is hidden before the network error is shown.
                reportView.hideProgress();
                try {
                    reportView.showError(ErrorMessages.NETWORK_ERROR);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
