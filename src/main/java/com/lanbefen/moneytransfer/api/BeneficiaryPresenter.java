/*
 * Sends beneficiary and sender requests through the shared Retrofit instance in MoneyTransferApi
 * and hands each asynchronous reply to one of two listener fields that the caller assigns. Each
 * public method creates a service proxy, enqueues one call with key and hash passed through
 * unchanged, and then sorts the reply in the same way: a non-200 code, a SUCCESS body, a FAILURE
 * body, or anything else. deleteBeneficiary, viewBeneficiaryList and selectSenderDetails report to
 * beneficiaryCallback, while resendSenderOtp and verifyBeneficiaryAccount report to
 * senderCallback, so the matching field must be set before the reply arrives. A network failure
 * goes to the listener's generic error method.
 */
package com.lanbefen.moneytransfer.api;

import com.lanbefen.beneficiary.BeneficiaryActions;
import com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.api.AddSenderBeneficiaryCallback;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class BeneficiaryPresenter
{
    /**
     * Listener for deleteBeneficiary, viewBeneficiaryList and selectSenderDetails; it stays null
     * until the caller assigns it.
     */
    public BeneficiaryActions beneficiaryCallback = null;
    /**
     * Listener for resendSenderOtp and verifyBeneficiaryAccount; it stays null until the caller
     * assigns it.
     */
    public AddSenderBeneficiaryCallback senderCallback=null;

    /**
     * A SUCCESS reply goes to onSenderDetailsSuccess and a FAILURE reply to onSenderDetailsFail,
     * each with the raw body string.
     */
    public void deleteBeneficiary(String key, String hash)
    {
        // Each call builds a new proxy, but all of them share the one Retrofit instance and HTTP
        // client held by the interface.
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.deleteBeneficiary(key, hash);

        // enqueue returns at once, so this method reports nothing itself; results come later
        // through the listener only.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try
                {
                    DebugLogger log = new DebugLogger();
                    // Only exactly 200 counts as an answer, so a 201 or 204 also goes to the
                    // generic error, and the body is not read.
                    if(response.code()!=200)
                    {
                        beneficiaryCallback.showErrorAlert(ErrorMessages.GENERIC_ERROR);
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals(""))
                    {
                        // Reached when the status matches SUCCESS ignoring case, such as
                        // "success", and the body is not the empty string.
                        log.log("onResponseBody", response.body().getBody());
                        beneficiaryCallback.onSenderDetailsSuccess(response.body().getBody());
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals(""))
                    {
                        log.log("onResponseBodyF", response.body().getBody());
                        beneficiaryCallback.onSenderDetailsFail(response.body().getBody());
                    }
                    else
                    {
                        // Reached when the status is neither word or the body is empty; for
                        // example, status "SUCCESS" with body "" ends here and "SUCCESS" itself is
                        // passed to showErrorAlert.
                        log.log("onResponseBodyElse", response.body().getBody());
                        beneficiaryCallback.showErrorAlert(response.body().getStatus());
                    }
                }
                catch(Exception e)
                {
                    // Any exception in the branching above, such as from a null body on a 200
                    // reply, is only printed, and then no listener method is called.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Called when no HTTP reply could be used, such as on a timeout or a connection
                // error; the throwable's message is only logged, and the listener gets the generic
                // text.
                DebugLogger log = new DebugLogger();
                log.log("onFailure", t.getMessage());
                beneficiaryCallback.showErrorAlert(ErrorMessages.GENERIC_ERROR);
            }
        });
    }

    /**
     * A SUCCESS reply passes the raw body string to onBeneficiaryListResponse, and a FAILURE reply
     * goes to onBeneficiaryNotFound.
     */
    public void viewBeneficiaryList(String key, String hash)
    {
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.viewBeneficiaryList(key, hash);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try
                {
                    DebugLogger log = new DebugLogger();
                    if(response.code()!=200)
                    {
                        beneficiaryCallback.showErrorAlert(ErrorMessages.GENERIC_ERROR);
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals(""))
                    {
                        log.log("onResponseBody", response.body().getBody());
                        beneficiaryCallback.onBeneficiaryListResponse(response.body().getBody());
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals(""))
                    {
                        log.log("onResponseBodyF", response.body().getBody());
                        beneficiaryCallback.onBeneficiaryNotFound(response.body().getBody());
                    }
                    else
                    {
                        log.log("onResponseBodyElse", response.body().getBody());
                        beneficiaryCallback.showErrorAlert(response.body().getStatus());
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger log = new DebugLogger();
                log.log("onFailure", t.getMessage());
                beneficiaryCallback.showErrorAlert(ErrorMessages.GENERIC_ERROR);
            }
        });
    }

    /**
     * Uses the senderRegistrationResendOtp endpoint; a SUCCESS reply goes to onBeneficiaryUpdated,
     * a FAILURE reply to onBeneficiaryUpdateFailed, and every other case to showError.
     */
    public void resendSenderOtp(String key, String hash)
    {
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.senderRegistrationResendOtp(key, hash);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger log=new DebugLogger();
                    if(response.code()!=200)
                    {
                        senderCallback.showError(ErrorMessages.GENERIC_ERROR);
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals(""))
                    {
                        log.log("onResponseBodyS",response.body().getBody());
                        senderCallback.onBeneficiaryUpdated(response.body().getBody());
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals(""))
                    {
                        log.log("onResponseBodyF",response.body().getBody());
                        senderCallback.onBeneficiaryUpdateFailed(response.body().getBody());
                    }
                    else
                    {
                        log.log("onResponseBodyE",response.body().getBody());
                        senderCallback.showError(response.body().getStatus());
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger log=new DebugLogger();
                log.log("onFailure",t.getMessage());
                senderCallback.showError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }

    /**
     * A SUCCESS reply goes to onSenderDetails and a FAILURE reply to onSenderNotFound, each with
     * the raw body string.
     */
    public void selectSenderDetails(String key, String hash)
    {
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.selectSenderDetails(key, hash);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try
                {
                    DebugLogger log=new DebugLogger();
                    if(response.code()!=200)
                    {
                        beneficiaryCallback.showErrorAlert(ErrorMessages.GENERIC_ERROR);
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("SUCCESS")&& !response.body().getBody().equals(""))
                    {
                        log.log("onResponseBody",response.body().getBody());
                       beneficiaryCallback.onSenderDetails(response.body().getBody());
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("FAILURE")&& !response.body().getBody().equals(""))
                    {
                        log.log("onResponseBodyF",response.body().getBody());
                       beneficiaryCallback.onSenderNotFound(response.body().getBody());
                    }
                    else
                    {
                        log.log("onResponseBodyElse",response.body().getBody());
                        beneficiaryCallback.showErrorAlert(response.body().getStatus());
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger log=new DebugLogger();
                log.log("onFailure",t.getMessage());
                beneficiaryCallback.showErrorAlert(ErrorMessages.GENERIC_ERROR);
            }
        });
    }

    /**
     * Reports to senderCallback. Branching matches deleteBeneficiary, with showError in place of
     * showErrorAlert.
     */
    public void verifyBeneficiaryAccount(String key, String hash)
    {
        MoneyTransferApi apiService = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);
        Call<ApiResponse> call = apiService.verifyBeneficiaryAccount(key, hash);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger log=new DebugLogger();
                    if(response.code()!=200)
                    {
                        senderCallback.showError(ErrorMessages.GENERIC_ERROR);
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("SUCCESS")&& !response.body().getBody().equals(""))
                    {
                        log.log("onResponseBody",response.body().getBody());
                        // A SUCCESS body goes to onSenderDeleted, and a FAILURE body below goes to
                        // onSenderDeleteFailure.
                        senderCallback.onSenderDeleted(response.body().getBody());
                    }
                    else if(response.body().getStatus().equalsIgnoreCase("FAILURE")&& !response.body().getBody().equals(""))
                    {
                        log.log("onResponseBodyF",response.body().getBody());
                        senderCallback.onSenderDeleteFailure(response.body().getBody());
                    }
                    else
                    {
                        log.log("onResponseBodyE",response.body().getBody());
                        senderCallback.showError(response.body().getStatus());
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger log=new DebugLogger();
                log.log("onFailure",t.getMessage());
                senderCallback.showError(ErrorMessages.GENERIC_ERROR);
            }
        });
    }
}
