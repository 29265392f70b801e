package com.lanbefen.billpay;

import com.lanbefen.api.ApiClient;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.util.ErrorMessages;

import i.b_2;
import i.d_2;
import i.r;

/**
 * Wraps three endpoints and sends each result to view, which must be set before any call. Each
 * method hits the endpoint named in its own comment, which differs from the method's name.
 */
public class BillFetchCallback {

    public BillPayView view = null;

    /**
     * Calls getBillerParams. SUCCESS goes to onBillerCategories and FAILURE goes to
     * onPaymentResult.
     */
    public void fetchBill(final String data1, final String data2){


        final b_2<ApiResponse> call = ApiClient.retrofit.a(ApiClient.class).getBillerParams(data1, data2);

        //Asynchronously send the request
        call.a(new d_2<ApiResponse>() {
            // A value other than 200 shows networkError. SUCCESS and FAILURE count only with a
            // non-empty body, and only FAILURE is accepted, not FAIL. An empty body or any other
            // status shows the status string itself. A null body throws and is only printed.
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {

                try {
                    DebugLogger logger = new DebugLogger();

                    if (response.b() != 200) {
                        view.showError(ErrorMessages.networkError);
                    } else {

                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")) {
                            logger.log("onResponseBody", response.a().getBody());
                            view.onBillerCategories(response.a().getBody());
                        }else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.a().getBody());
                            view.onPaymentResult(response.a().getBody());
                        } else {
                            logger.log("onResponseBodyElse", response.a().getBody());
                            view.showError(response.a().getStatus());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This only logs, so the view is not told and any progress shown stays up.
            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                new DebugLogger().log("onFailure", t.getMessage());
            }
        });
    }

    /**
     * Calls fetchBillAmount. SUCCESS goes to onBillFetched and FAILURE goes to onBillFetchFailed.
     */
    public void payBill(final String data1, final String data2){

        b_2<ApiResponse> call = ApiClient.retrofit.a(ApiClient.class).fetchBillAmount(data1, data2);

        //Asynchronously send the request
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();

                    if (response.b() != 200) {
                        view.showError(ErrorMessages.networkError);
                    } else {

                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")) {
                            logger.log("onResponseBody", response.a().getBody());
                            view.onBillFetched(response.a().getBody());
                        } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.a().getBody());
                            view.onBillFetchFailed(response.a().getBody());
                        } else {
                            logger.log("onResponseBodyElse", response.a().getBody());
                            view.showError(response.a().getStatus());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                new DebugLogger().log("onFailure", t.getMessage());
            }
        });
    }

    /**
     * Calls payBill. SUCCESS goes to onOperatorsFetched and FAILURE goes to onPaymentFailed.
     */
    public void queryBill(final String data1, final String data2){

        b_2<ApiResponse> call = ApiClient.retrofit.a(ApiClient.class).payBill(data1, data2);

        //Asynchronously send the request
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {

                try {
                    DebugLogger logger = new DebugLogger();

                    if (response.b() != 200) {
                        view.showError(ErrorMessages.networkError);
                    } else {

                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")) {
                            logger.log("onResponseBody", response.a().getBody());
                            view.onOperatorsFetched(response.a().getBody());
                        }else if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.a().getBody());
                            view.onPaymentFailed(response.a().getBody());
                        } else {
                            logger.log("onResponseBodyElse", response.a().getBody());
                            view.showError(response.a().getStatus());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                new DebugLogger().log("onFailure", t.getMessage());
            }
        });
    }

}
