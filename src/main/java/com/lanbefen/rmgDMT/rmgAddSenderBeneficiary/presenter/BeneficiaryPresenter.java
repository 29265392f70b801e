/*
 * Wraps six MoneyTransferApi endpoints in fire-and-forget methods: each builds a Retrofit call
 * from the shared MoneyTransferApi.retrofit instance, enqueues it and returns at once, so results
 * arrive only through the view fields. In onResponse the HTTP code is checked first, then the
 * ApiResponse status string and payload pick the view method that receives the payload. getBanks,
 * addBeneficiary, addSender and verifyBeneficiaryAccount report to beneficiaryCallback; the two
 * OTP submissions report to otpCallback. Transport failures reach onFailure, which logs the
 * throwable's message and reports NETWORK_ERROR.
 */
package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter;

import com.lanbefen.util.ErrorMessages;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.beneficiary.network.MoneyTransferApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the RMG sender, beneficiary and OTP requests and routes each reply to beneficiaryCallback
 * or otpCallback. Both fields start null and must be set before the matching call, because every
 * handler dereferences them.
 */
public class BeneficiaryPresenter {

    /**
     * Public and assigned by the caller; one presenter holds one view at a time, so assigning a
     * new view redirects replies to calls that are still in flight.
     */
    public BeneficiaryView beneficiaryCallback=null;
    /**
     * Only verifyBeneficiaryOtp and verifySenderOtp report here, so a presenter used just for
     * beneficiary calls can leave this null.
     */
    public OtpView otpCallback = null;

    /**
     * Loads the bank list. Only a 200 with SUCCESS status and a non-empty body reaches the view.
     * Any other 200 reply produces no callback at all.
     */
    public void getBanks(String token) {
        // A new service proxy is created from the shared Retrofit instance on every call; nothing
        // is cached in the presenter.
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).getBankDetail(token);
        // enqueue runs the request asynchronously, so getBanks returns before any view method is
        // called.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Any exception while handling the reply, such as a null body, status or payload,
                // lands in the catch below and is only printed, so the view then receives no
                // callback at all.
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.code()==200){
                        // The status check ignores case, so "Success" also matches; a payload
                        // equal to "" fails the check even when the status is SUCCESS.
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                            logger.log("onResponseBody",response.body().getBody());
                            beneficiaryCallback.onLoadSuccess(response.body().getBody());
                        }
                    }else {
                        beneficiaryCallback.showError(ErrorMessages.NETWORK_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                // onFailure has no try block, so an exception thrown from showError, or a null
                // beneficiaryCallback, is not caught here.
                beneficiaryCallback.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Routes a 200 reply three ways: SUCCESS with a non-empty payload goes to onAddSuccess,
     * FAILURE with a non-empty payload goes to onAddFailed, and anything else goes to showError.
     */
    public void addBeneficiary(String data, String token) {
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).addBeneficiary(data, token);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.code()==200){
                        // The status is read up to twice, once for SUCCESS and again for FAILURE;
                        // a null status throws on the first read and is caught below.
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                            logger.log("onResponseBody",response.body().getBody());
                            beneficiaryCallback.onAddSuccess(response.body().getBody());
                        }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")){
                            logger.log("onResponseBodyF",response.body().getBody());
                            // The FAILURE payload is passed on as it is; the presenter does not
                            // parse it.
                            beneficiaryCallback.onAddFailed(response.body().getBody());
                        }else {
                            logger.log("onResponseBodyE",response.body().getBody());
                            // The raw status string becomes the error text, so a reply of status
                            // SUCCESS with an empty payload shows the word "SUCCESS" through
                            // showError.
                            beneficiaryCallback.showError(response.body().getStatus());
                        }
                    }else {
                        // Any value other than 200 from code() is reported as NETWORK_ERROR,
                        // whatever the reply holds.
                        beneficiaryCallback.showError(ErrorMessages.NETWORK_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                beneficiaryCallback.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Uses the same SUCCESS / FAILURE / other routing as addBeneficiary, with results going to
     * onAddSenderSuccess and onAddSenderFailed.
     */
    public void addSender(String data, String token) {
        // senderRegistration takes the same data and token pair as the beneficiary calls.
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).senderRegistration(data, token);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.code()==200){
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                            logger.log("onResponseBody",response.body().getBody());
                            beneficiaryCallback.onAddSenderSuccess(response.body().getBody());
                        }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")){
                            // Unlike the other failure branches, this one logs nothing before
                            // calling the view.
                            beneficiaryCallback.onAddSenderFailed(response.body().getBody());
                        }else {
                            // Any status other than SUCCESS or FAILURE, or either one with an
                            // empty payload, is shown as its own text.
                            beneficiaryCallback.showError(response.body().getStatus());
                        }
                    }else {
                        beneficiaryCallback.showError(ErrorMessages.NETWORK_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                beneficiaryCallback.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Checks a beneficiary account: SUCCESS goes to onVerifySuccess, FAILURE to onVerifyFailed,
     * and any other status to showError, all on beneficiaryCallback.
     */
    public void verifyBeneficiaryAccount(String data, String token) {
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).verifyBeneficiaryAccount(data, token);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.code()==200){
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                            logger.log("onResponseBody",response.body().getBody());
                            // The payload string is passed on unparsed; reading it is left to the
                            // view.
                            beneficiaryCallback.onVerifySuccess(response.body().getBody());
                        }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")){
                            logger.log("onResponseBodyF",response.body().getBody());
                            beneficiaryCallback.onVerifyFailed(response.body().getBody());
                        }else {
                            logger.log("onResponseBodyE",response.body().getBody());
                            beneficiaryCallback.showError(response.body().getStatus());
                        }
                    }else {
                        // Non-200 codes are reported as NETWORK_ERROR, the same text a transport
                        // failure produces.
                        beneficiaryCallback.showError(ErrorMessages.NETWORK_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                beneficiaryCallback.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }


    /**
     * Replies go to otpCallback, not beneficiaryCallback, so otpCallback must be set before
     * calling: onBeneficiaryOtpSuccess and onBeneficiaryOtpFailed. Routing is the same as in addBeneficiary.
     */
    public void verifyBeneficiaryOtp(String data, String token) {
        // addBeneficiarySubmitOtp is the endpoint for this OTP step, not addBeneficiary.
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).addBeneficiarySubmitOtp(data, token);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                   if(response.code()==200){
                       if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                           logger.log("onResponseBodyS",response.body().getBody());
                           // The success payload goes to otpCallback; beneficiaryCallback is not
                           // touched by this method.
                           otpCallback.onBeneficiaryOtpSuccess(response.body().getBody());
                       }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")){
                           logger.log("onResponseBodyF",response.body().getBody());
                           otpCallback.onBeneficiaryOtpFailed(response.body().getBody());
                       }else {
                           logger.log("onResponseBodyE",response.body().getBody());
                           // Other statuses go to showError on the OTP view, with the status
                           // string as the message.
                           otpCallback.showError(response.body().getStatus());
                       }
                   }else {
                       // Non-200 codes go to otpCallback.showError; a null otpCallback throws here
                       // and is caught below.
                       otpCallback.showError(ErrorMessages.NETWORK_ERROR);
                   }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                // As in the other methods, this call is not wrapped, so a null otpCallback throws
                // from onFailure.
                otpCallback.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Uses the same routing as verifyBeneficiaryOtp, but success and failure go to onSenderOtpSuccess and
     * onSenderOtpFailed.
     */
    public void verifySenderOtp(String data, String token) {
        // senderRegistrationSubmitOtp pairs with the senderRegistration call that addSender makes.
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).senderRegistrationSubmitOtp(data, token);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();

                    if(response.code()==200){
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                            logger.log("onResponseBodyS",response.body().getBody());
                            // The routing and logging tags match verifyBeneficiaryOtp; only the
                            // view methods differ.
                            otpCallback.onSenderOtpSuccess(response.body().getBody());
                        }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")){
                            logger.log("onResponseBodyF",response.body().getBody());
                            otpCallback.onSenderOtpFailed(response.body().getBody());
                        }else {
                            logger.log("onResponseBodyE",response.body().getBody());
                            otpCallback.showError(response.body().getStatus());
                        }
                    }else {
                        // Non-200 codes are reported the same way as transport failures.
                        otpCallback.showError(ErrorMessages.NETWORK_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                // The error text is the same NETWORK_ERROR constant used in every method's failure
                // path.
                otpCallback.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }


}
