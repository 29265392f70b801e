package com.lanbefen.remote;

import com.lanbefen.cashCollection.cashCollectionReport.ReportCallback;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.network.ApiClient;
import com.lanbefen.util.ErrorMessages;

import i.b_2;
import i.d_2;
import i.r;

/**
 * Each request reports through a callback field that must be set before the call. fetchBill uses
 * payCallback, while queryTransaction and payBill use fetchCallback.
 */
public class BillPayApiClient {

    /**
     * An unset callback throws when the result arrives. In the response handler that exception is
     * printed and nothing is reported.
     */
    public BillPayCallback fetchCallback = null;
    public ReportCallback payCallback = null;

    public void fetchBill(String productId, String refId) {
        b_2<ApiResponse> call = ApiClient.retrofit.a(ApiClient.class).fetchBill(productId, refId);

        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger debugger = new DebugLogger();
                    // Any HTTP code other than 200 is reported as NETWORK_ERROR without reading
                    // the body.
                    if (response.b() != 200) {
                        payCallback.onError(ErrorMessages.NETWORK_ERROR);
                        return;
                    }

                    // The status is compared ignoring case. SUCCESS or FAILURE with a non-empty
                    // body goes to onSuccess or onFailure. Anything else, including an empty body,
                    // reaches onError with the raw status. A null status or body throws, is
                    // printed, and no callback fires.
                    if (response.a().getStatus().equalsIgnoreCase("SUCCESS")
                            && !response.a().getBody().equals("")) {
                        debugger.log("onResponseBody", response.a().getBody());

                        payCallback.onSuccess(response.a().getBody());
                    } else if (response.a().getStatus().equalsIgnoreCase("FAILURE")
                            && !response.a().getBody().equals("")) {
                        debugger.log("onResponseBodyF", response.a().getBody());
                        payCallback.onFailure(response.a().getBody());
                    } else {
                        debugger.log("onResponseBodyElse", response.a().getBody());
                        payCallback.onError(response.a().getStatus());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                DebugLogger debugger = new DebugLogger();
                debugger.log("onFailure", t.getMessage());
                payCallback.onError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * The routing differs from the other calls: SUCCESS goes to onPendingStatus and FAILURE goes
     * to onStatusUpdate.
     */
    public void queryTransaction(String productId, String refId) {
        b_2<ApiResponse> call = ApiClient.retrofit.a(ApiClient.class).queryTransaction(productId, refId);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger debugger = new DebugLogger();
                    if (response.b() != 200) {
                        fetchCallback.onError(ErrorMessages.NETWORK_ERROR);
                        return;
                    }

                    if (response.a().getStatus().equalsIgnoreCase("SUCCESS")
                            && !response.a().getBody().equals("")) {
                        debugger.log("onResponseBody", response.a().getBody());

                        fetchCallback.onPendingStatus(response.a().getBody());
                    } else if (response.a().getStatus().equalsIgnoreCase("FAILURE")
                            && !response.a().getBody().equals("")) {
                        debugger.log("onResponseBodyF", response.a().getBody());
                        fetchCallback.onStatusUpdate(response.a().getBody());
                    } else {
                        debugger.log("onResponseBodyElse", response.a().getBody());
                        fetchCallback.onError(response.a().getStatus());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                DebugLogger debugger = new DebugLogger();
                debugger.log("onFailure", t.getMessage());
                fetchCallback.onError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Same routing as fetchBill, but the outcome goes to fetchCallback.
     */
    public void payBill(final String productId, String refId) {
        b_2<ApiResponse> call = ApiClient.retrofit.a(ApiClient.class).payBill(productId, refId);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger debugger = new DebugLogger();
                    if (response.b() != 200) {
                        fetchCallback.onError(ErrorMessages.NETWORK_ERROR);
                        return;
                    }

                    if (response.a().getStatus().equalsIgnoreCase("SUCCESS")
                            && !response.a().getBody().equals("")) {
                        debugger.log("onResponseBody", response.a().getBody());

                        fetchCallback.onSuccess(response.a().getBody());
                    } else if (response.a().getStatus().equalsIgnoreCase("FAILURE")
                            && !response.a().getBody().equals("")) {
                        debugger.log("onResponseBodyF", response.a().getBody());
                        fetchCallback.onFailure(response.a().getBody());
                    } else {
                        debugger.log("onResponseBodyElse", response.a().getBody());
                        fetchCallback.onError(response.a().getStatus());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                DebugLogger debugger = new DebugLogger();
                debugger.log("onFailure", t.getMessage());
                fetchCallback.onError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

}
