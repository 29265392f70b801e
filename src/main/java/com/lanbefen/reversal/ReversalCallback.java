package com.lanbefen.reversal;

import com.lanbefen.api.ApiClient;
import com.lanbefen.balanceReverseRequest.balanceReverseRequest.ReversalView;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.ReversalReportView;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.util.ErrorMessages;

import i.b_2;
import i.d_2;
import i.r;

/**
 * Sends reversal and refund requests and passes each outcome to a view. Recharge calls report to
 * requestView and transfer calls to reportView. The matching field must be set before a call,
 * because the callbacks use it directly.
 */
public class ReversalCallback {

    public ReversalView requestView = null;
    public ReversalReportView reportView = null;

    /**
     * data1 and data2 are passed unchanged to the reverseRecharge endpoint, and the result arrives
     * later on the callback below.
     */
    public void reverseRecharge(final String data1, final String data2){


        b_2<ApiResponse> call = ApiClient.retrofit.a(ApiClient.class).reverseRecharge(data1, data2);


        //Asynchronously send the request
        call.a(new d_2<ApiResponse>() {
            // A value other than 200 from response.b() shows the generic error. Otherwise the
            // status is matched ignoring case: SUCCESS goes to onReverseSuccess, FAILURE or FAIL
            // goes to onReverseFailure, and any other status shows the body text as an error. An
            // exception such as a null status is only printed, and the view is not told.
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                String respCode = response.b() + "";
                try {

                    if (response.b() != 200) {
                        requestView.showError(ErrorMessages.somethingWentWrong);
                    } else {
                        String respMsg = response.a().getBody();
                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS")) {
                            respMsg = response.a().getBody();
                            requestView.onReverseSuccess(response.a().getBody());
                        } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") || response.a().getStatus().equalsIgnoreCase("FAIL")) {
                            respMsg = response.a().getBody();
                            requestView.onReverseFailure(response.a().getBody());
                        } else {
                            respMsg = response.a().getBody();
                            requestView.showError(response.a().getBody());
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This runs when no response arrives. The view always gets the fixed network error,
            // never t's message.
            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                String respMsg = t.getMessage();
                try {

                    requestView.showError(ErrorMessages.networkError);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same dispatch as reverseRecharge, but results go to reportView and progress is hidden first
     * on both paths.
     */
    public void reverseTransfer(final String data1, final String data2){


        b_2<ApiResponse> call = ApiClient.retrofit.a(ApiClient.class).reverseTransfer(data1, data2);


        //Asynchronously send the request
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                // Progress is hidden before anything else, so it clears even if the handling below
                // throws.
                reportView.hideProgress();
                String respCode = response.b() + "";
                try {

                    if (response.b() != 200) {
                        reportView.showError(ErrorMessages.somethingWentWrong);
                    }
                    String respMsg = response.a().getBody();

                    if (response.a().getStatus().equalsIgnoreCase("SUCCESS")) {
                        respMsg = response.a().getBody();
                        reportView.onReverseSuccess(response.a().getBody());
                    } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") || response.a().getStatus().equalsIgnoreCase("FAIL")) {
                        respMsg = response.a().getBody();
                        reportView.onReverseFailure(response.a().getBody());
                    } else{
                        respMsg = response.a().getBody();
                        reportView.showError(response.a().getBody());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                reportView.hideProgress();
                String respMsg = t.getMessage();
                try {

                    reportView.showError(ErrorMessages.networkError);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same rules as reverseRecharge, but outcomes go to onRefundSuccess and onRefundFailure on
     * requestView.
     */
    public void refundRecharge(final String data1, final String data2){


        b_2<ApiResponse> call = ApiClient.retrofit.a(ApiClient.class).refundRecharge(data1, data2);


        //Asynchronously send the request
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                String respCode = response.b() + "";
                try {

                    if (response.b() != 200) {
                        requestView.showError(ErrorMessages.somethingWentWrong);
                    } else {
                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS")) {
                            requestView.onRefundSuccess(response.a().getBody());
                        } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") || response.a().getStatus().equalsIgnoreCase("FAIL")) {
                            requestView.onRefundFailure(response.a().getBody());
                        } else{
                            requestView.showError(response.a().getBody());
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                String respMsg = t.getMessage();
                try {

                    requestView.showError(ErrorMessages.networkError);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Report-side counterpart of refundRecharge; it hides reportView's progress first on both
     * paths.
     */
    public void refundTransfer(final String data1, final String data2){


        b_2<ApiResponse> call = ApiClient.retrofit.a(ApiClient.class).refundTransfer(data1, data2);


        //Asynchronously send the request
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                reportView.hideProgress();
                String respCode = response.b() + "";
                try {

                    if (response.b() != 200) {
                        reportView.showError(ErrorMessages.somethingWentWrong);
                    }
                    String respMsg = response.a().getBody();
                    if (response.a().getStatus().equalsIgnoreCase("SUCCESS")) {
                        respMsg = response.a().getBody();
                        reportView.onRefundSuccess(response.a().getBody());
                    } else if (response.a().getStatus().equalsIgnoreCase("FAILURE") || response.a().getStatus().equalsIgnoreCase("FAIL")) {
                        respMsg = response.a().getBody();
                        reportView.onRefundFailure(response.a().getBody());
                    } else{
                        respMsg = response.a().getBody();
                        reportView.showError(response.a().getBody());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                reportView.hideProgress();
                String respMsg = t.getMessage();
                try {
                    reportView.showError(ErrorMessages.networkError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
