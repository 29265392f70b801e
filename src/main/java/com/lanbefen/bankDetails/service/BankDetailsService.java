package com.lanbefen.bankDetails.service;

import com.lanbefen.api.ApiService;
import com.lanbefen.log.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.util.ErrorMessages;

import i.b_2;
import i.d_2;
import i.r;

public class BankDetailsService {

    /**
     * Must be assigned before fetchBankDetails is called, because every outcome below calls it
     * without a null check.
     */
    public BankDetailsListener listener = null;

    public void fetchBankDetails(String accountNo, String bankCode) {
        ApiService apiService = ApiService.client.a(ApiService.class);
        b_2<ApiResponse> call = apiService.getBankDetails(accountNo, bankCode);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger log = new DebugLogger();

                    // Only exactly 200 goes on. Any other value ends in onError with the generic
                    // message, and the body is never read.
                    if (response.b() != 200) {
                        listener.onError(ErrorMessages.GENERIC_ERROR);
                        return;
                    }

                    if (response.a() == null) {
                        listener.onError(ErrorMessages.GENERIC_ERROR);
                        return;
                    }

                    // The status match ignores case. An empty body counts as neither success nor
                    // failure and falls through to onError below.
                    if (response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")) {
                        log.log("onResponseBody", response.a().getBody());
                        listener.onSuccess(response.a().getBody());
                        return;
                    }

                    if (response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")) {
                        log.log("onResponseBodyF", response.a().getBody());
                        listener.onFailure(response.a().getBody());
                        return;
                    }

                    // Reached for any other status, or for SUCCESS or FAILURE with an empty body.
                    // The listener gets the raw status text as its message.
                    log.log("onResponseBodyElse", response.a().getBody());
                    listener.onError(response.a().getStatus());
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(ErrorMessages.UNKNOWN_ERROR);
                }

            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                DebugLogger log = new DebugLogger();
                log.log("onFailure", t.getMessage());
                listener.onError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }
}
