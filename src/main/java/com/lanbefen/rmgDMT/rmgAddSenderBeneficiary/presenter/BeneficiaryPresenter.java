package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter;

import com.lanbefen.util.ErrorMessages;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.beneficiary.network.MoneyTransferApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends beneficiary and OTP requests and routes each reply to beneficiaryView or otpView. Both
 * fields start null and must be set before the matching call, because every handler dereferences
 * them.
 */
public class BeneficiaryPresenter {

    public BeneficiaryView beneficiaryView=null;
    public OtpView otpView = null;

    /**
     * Loads the beneficiaries for senderMobile. Only a 200 with SUCCESS status and a non-empty
     * body reaches the view. Any other 200 reply produces no callback at all.
     */
    public void fetchBeneficiaries(String senderMobile) {
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).getBankDetail(senderMobile);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.code()==200){
                        // Status is compared case-insensitively. A null status or body throws
                        // here, the catch below swallows it, and the view hears nothing.
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                            logger.log("onResponseBody",response.body().getBody());
                            beneficiaryView.onLoadSuccess(response.body().getBody());
                        }
                    }else {
                        beneficiaryView.showError(ErrorMessages.NETWORK_ERROR);
                    }

                } catch (Exception e) {
                    // Catches anything thrown in the handler, including from the view callbacks,
                    // and only prints it.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
            }
        });
    }

    /**
     * On 200 there are three outcomes: SUCCESS with a body, FAILURE with a body, and anything
     * else. The last case includes SUCCESS with an empty body, and there the raw status text is
     * shown as the error.
     */
    public void addBeneficiary(String jsonString,String mobileNumber) {
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).addBeneficiary(jsonString,mobileNumber);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.code()==200){
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                            logger.log("onResponseBody",response.body().getBody());
                            beneficiaryView.onAddSuccess(response.body().getBody());
                        }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")){
                            logger.log("onResponseBodyF",response.body().getBody());
                            beneficiaryView.onAddFailed(response.body().getBody());
                        }else {
                            logger.log("onResponseBodyE",response.body().getBody());
                            beneficiaryView.showError(response.body().getStatus());
                        }
                    }else {
                        // Any value other than 200 from b() is reported as CONNECTION_ERROR,
                        // whatever the reply holds.
                        beneficiaryView.showError(ErrorMessages.NETWORK_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                // A throwable also reaches the view as CONNECTION_ERROR, the same text a non-200
                // reply gives, so the two cannot be told apart on screen.
                beneficiaryView.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Uses the same SUCCESS / FAILURE / other routing as addBeneficiary, with results going to
     * onDeleteSuccess and onDeleteFailed.
     */
    public void deleteBeneficiary(String jsonString,String mobileNumber) {
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).senderRegistration(jsonString,mobileNumber);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.code()==200){
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                            logger.log("onResponseBody",response.body().getBody());
                            beneficiaryView.onDeleteSuccess(response.body().getBody());
                        }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")){
                            beneficiaryView.onDeleteFailed(response.body().getBody());
                        }else {
                            beneficiaryView.showError(response.body().getStatus());
                        }
                    }else {
                        beneficiaryView.showError(ErrorMessages.NETWORK_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                beneficiaryView.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Uses the same routing as addBeneficiary, with results going to onVerifySuccess and
     * onVerifyFailed.
     */
    public void updateBeneficiary(String jsonString,String mobileNumber) {
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).verifyBeneficiaryAccount(jsonString,mobileNumber);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.code()==200){
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                            logger.log("onResponseBody",response.body().getBody());
                            beneficiaryView.onVerifySuccess(response.body().getBody());
                        }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")){
                            logger.log("onResponseBodyF",response.body().getBody());
                            beneficiaryView.onVerifyFailed(response.body().getBody());
                        }else {
                            logger.log("onResponseBodyE",response.body().getBody());
                            beneficiaryView.showError(response.body().getStatus());
                        }
                    }else {
                        beneficiaryView.showError(ErrorMessages.NETWORK_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                beneficiaryView.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }


    /**
     * Replies go to otpView, not beneficiaryView, so otpView must be set before calling. Routing
     * is the same as in addBeneficiary.
     */
    public void sendOtp(String jsonString,String mobileNumber) {
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).addBeneficiarySubmitOtp(jsonString,mobileNumber);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                   if(response.code()==200){
                       if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                           logger.log("onResponseBodyS",response.body().getBody());
                           otpView.onOtpVerified(response.body().getBody());
                       }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")){
                           logger.log("onResponseBodyF",response.body().getBody());
                           otpView.onVerifyFailed(response.body().getBody());
                       }else {
                           logger.log("onResponseBodyE",response.body().getBody());
                           otpView.showError(response.body().getStatus());
                       }
                   }else {
                       otpView.showError(ErrorMessages.NETWORK_ERROR);
                   }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                otpView.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Uses the same routing as sendOtp, but success and failure go to onOtpResent and
     * onOtpResendFailed.
     */
    public void resendOtp(String jsonString,String mobileNumber) {
        Call<ApiResponse> call = MoneyTransferApi.retrofit.create(MoneyTransferApi.class).senderRegistrationSubmitOtp(jsonString,mobileNumber);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();

                    if(response.code()==200){
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")){
                            logger.log("onResponseBodyS",response.body().getBody());
                            otpView.onOtpResent(response.body().getBody());
                        }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")){
                            logger.log("onResponseBodyF",response.body().getBody());
                            otpView.onOtpResendFailed(response.body().getBody());
                        }else {
                            logger.log("onResponseBodyE",response.body().getBody());
                            otpView.showError(response.body().getStatus());
                        }
                    }else {
                        otpView.showError(ErrorMessages.NETWORK_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                otpView.showError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }


}
