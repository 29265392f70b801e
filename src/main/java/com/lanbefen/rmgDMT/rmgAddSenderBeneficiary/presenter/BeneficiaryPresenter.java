package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter;

import com.lanbefen.common.ErrorMessages;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.beneficiary.network.MoneyTransferApi;

import i.b_2;
import i.d_2;
import i.r;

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
        b_2<ApiResponse> call = MoneyTransferApi.retrofit.a(MoneyTransferApi.class).getBankDetail(senderMobile);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.b()==200){
                        // Status is compared case-insensitively. A null status or body throws
                        // here, the catch below swallows it, and the view hears nothing.
                        if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")){
                            logger.log("onResponseBody",response.a().getBody());
                            beneficiaryView.onLoadSuccess(response.a().getBody());
                        }
                    }else {
                        beneficiaryView.showError(ErrorMessages.CONNECTION_ERROR);
                    }

                } catch (Exception e) {
                    // Catches anything thrown in the handler, including from the view callbacks,
                    // and only prints it.
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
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
        b_2<ApiResponse> call = MoneyTransferApi.retrofit.a(MoneyTransferApi.class).addBeneficiary(jsonString,mobileNumber);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.b()==200){
                        if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")){
                            logger.log("onResponseBody",response.a().getBody());
                            beneficiaryView.onAddSuccess(response.a().getBody());
                        }else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")){
                            logger.log("onResponseBodyF",response.a().getBody());
                            beneficiaryView.onAddFailed(response.a().getBody());
                        }else {
                            logger.log("onResponseBodyE",response.a().getBody());
                            beneficiaryView.showError(response.a().getStatus());
                        }
                    }else {
                        // Any value other than 200 from b() is reported as CONNECTION_ERROR,
                        // whatever the reply holds.
                        beneficiaryView.showError(ErrorMessages.CONNECTION_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                // A throwable also reaches the view as CONNECTION_ERROR, the same text a non-200
                // reply gives, so the two cannot be told apart on screen.
                beneficiaryView.showError(ErrorMessages.CONNECTION_ERROR);
            }
        });
    }

    /**
     * Uses the same SUCCESS / FAILURE / other routing as addBeneficiary, with results going to
     * onDeleteSuccess and onDeleteFailed.
     */
    public void deleteBeneficiary(String jsonString,String mobileNumber) {
        b_2<ApiResponse> call = MoneyTransferApi.retrofit.a(MoneyTransferApi.class).senderRegistration(jsonString,mobileNumber);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.b()==200){
                        if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")){
                            logger.log("onResponseBody",response.a().getBody());
                            beneficiaryView.onDeleteSuccess(response.a().getBody());
                        }else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")){
                            beneficiaryView.onDeleteFailed(response.a().getBody());
                        }else {
                            beneficiaryView.showError(response.a().getStatus());
                        }
                    }else {
                        beneficiaryView.showError(ErrorMessages.CONNECTION_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                beneficiaryView.showError(ErrorMessages.CONNECTION_ERROR);
            }
        });
    }

    /**
     * Uses the same routing as addBeneficiary, with results going to onVerifySuccess and
     * onVerifyFailed.
     */
    public void updateBeneficiary(String jsonString,String mobileNumber) {
        b_2<ApiResponse> call = MoneyTransferApi.retrofit.a(MoneyTransferApi.class).verifyBeneficiaryAccount(jsonString,mobileNumber);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if(response.b()==200){
                        if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")){
                            logger.log("onResponseBody",response.a().getBody());
                            beneficiaryView.onVerifySuccess(response.a().getBody());
                        }else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")){
                            logger.log("onResponseBodyF",response.a().getBody());
                            beneficiaryView.onVerifyFailed(response.a().getBody());
                        }else {
                            logger.log("onResponseBodyE",response.a().getBody());
                            beneficiaryView.showError(response.a().getStatus());
                        }
                    }else {
                        beneficiaryView.showError(ErrorMessages.CONNECTION_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                beneficiaryView.showError(ErrorMessages.CONNECTION_ERROR);
            }
        });
    }


    /**
     * Replies go to otpView, not beneficiaryView, so otpView must be set before calling. Routing
     * is the same as in addBeneficiary.
     */
    public void sendOtp(String jsonString,String mobileNumber) {
        b_2<ApiResponse> call = MoneyTransferApi.retrofit.a(MoneyTransferApi.class).addBeneficiarySubmitOtp(jsonString,mobileNumber);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                   if(response.b()==200){
                       if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")){
                           logger.log("onResponseBodyS",response.a().getBody());
                           otpView.onOtpVerified(response.a().getBody());
                       }else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")){
                           logger.log("onResponseBodyF",response.a().getBody());
                           otpView.onVerifyFailed(response.a().getBody());
                       }else {
                           logger.log("onResponseBodyE",response.a().getBody());
                           otpView.showError(response.a().getStatus());
                       }
                   }else {
                       otpView.showError(ErrorMessages.CONNECTION_ERROR);
                   }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                otpView.showError(ErrorMessages.CONNECTION_ERROR);
            }
        });
    }

    /**
     * Uses the same routing as sendOtp, but success and failure go to onOtpResent and
     * onOtpResendFailed.
     */
    public void resendOtp(String jsonString,String mobileNumber) {
        b_2<ApiResponse> call = MoneyTransferApi.retrofit.a(MoneyTransferApi.class).senderRegistrationSubmitOtp(jsonString,mobileNumber);
        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();

                    if(response.b()==200){
                        if(response.a().getStatus().equalsIgnoreCase("SUCCESS") && !response.a().getBody().equals("")){
                            logger.log("onResponseBodyS",response.a().getBody());
                            otpView.onOtpResent(response.a().getBody());
                        }else if(response.a().getStatus().equalsIgnoreCase("FAILURE") && !response.a().getBody().equals("")){
                            logger.log("onResponseBodyF",response.a().getBody());
                            otpView.onOtpResendFailed(response.a().getBody());
                        }else {
                            logger.log("onResponseBodyE",response.a().getBody());
                            otpView.showError(response.a().getStatus());
                        }
                    }else {
                        otpView.showError(ErrorMessages.CONNECTION_ERROR);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure",t.getMessage());
                otpView.showError(ErrorMessages.CONNECTION_ERROR);
            }
        });
    }


}
