/*
 * Sends each money transfer request asynchronously through the shared Retrofit instance in
 * MoneyTransferApi and turns the reply into one call on a listener held in a public field. Every
 * method follows the same path: build the service, create the call from the caller's data and
 * token, enqueue it, then sort the reply by HTTP code, status word and body. The listener fields
 * are read only when the reply arrives, so a listener set or replaced after sending still receives
 * it. Nothing here retries, caches or keeps state between requests apart from those three fields.
 */
package com.lanbefen.beneficiary.network;

import com.lanbefen.beneficiary2.ApiResponseListener;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter.OtpView;
import com.lanbefen.rmgDMT.rmgAgentRegistartion.RegistrationPresenter;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends money transfer requests and hands each reply to the matching callback.
 */
public class BeneficiaryService {


    /**
     * Receives the error alerts for every request except agentRegistration,
     * senderRegistrationResendOtp and verifyBeneficiaryAccount, and the success and failure replies
     * for most of them. It must be set before such a request is sent.
     */
    public ApiResponseListener transferCallback = null;

    /**
     * Used only by agentRegistration, for all of its replies, errors included.
     */
    public RegistrationPresenter registrationCallback = null;

    /**
     * Receives every reply, errors included, from senderRegistrationResendOtp and verifyBeneficiaryAccount.
     */
    public OtpView beneficiaryCallback = null;

    /**
     * Sends the agent registration request and reports only to registrationCallback. SUCCESS with
     * a body goes to handleSubmitResponse, FAILURE with a body goes to handleDecryptedResponse,
     * and every other outcome goes to showError.
     */
    public void agentRegistration(String data, String token) {

        // Creates a new service proxy from the shared static Retrofit on each call, so every
        // request here uses that instance's base URL, converter and HTTP client.
        MoneyTransferApi service = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);

        Call<ApiResponse> call = service.agentRegistration(data, token);

        // enqueue returns at once and the method ends. Later, exactly one of onResponse or
        // onFailure runs, so results reach the caller only through the listener fields.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Any exception in this block is caught and printed, and no listener method is
                // called for that reply. Examples are a NullPointerException from a null body, a
                // null status or body text, or an unset registrationCallback.
                try {
                    DebugLogger logger = new DebugLogger();
                    // Only code 200 has its body read. Any other HTTP code, 201 or 500 alike, goes
                    // straight to the generic error.
                    if (response.code() == 200) {
                        // SUCCESS is matched ignoring case, so "success" also matches, and it
                        // needs a non-empty body. This test runs first, so the FAILURE test only
                        // sees other statuses.
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            registrationCallback.handleSubmitResponse(response.body().getBody());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            registrationCallback.handleDecryptedResponse(response.body().getBody());
                        } else {
                            logger.log("onResponseBodyElse", response.body().getBody());
                            // Reached by any status other than SUCCESS or FAILURE, or by either of
                            // those with body "". For example, status "SUCCESS" with an empty body
                            // shows the word "SUCCESS" as the error text.
                            registrationCallback.showError(response.body().getStatus());
                        }
                    } else {
                        registrationCallback.showError(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Called for transport or conversion problems rather than HTTP error codes, and
            // t.getMessage() may be null. This handler has no try block, so an unset
            // registrationCallback throws here instead of being printed.
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure", t.getMessage());
                // Bad status, bad HTTP code and transport failure all meet in showError.
                // handleSubmitResponse and handleDecryptedResponse only ever get a non-empty body.
                registrationCallback.showError(ErrorMessages.GENERIC_ERROR);
            }
        });

    }

    /**
     * Replies go to transferCallback. SUCCESS with a body goes to onAgentRegistrationResponse,
     * FAILURE with a body goes to onAgentRegistrationFailResponse, and anything else goes to
     * onErrorAlert.
     */
    public void checkIfAgentRegistered(String data, String token) {

        MoneyTransferApi service = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);

        Call<ApiResponse> call = service.checkIfAgentRegistered(data, token);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if (response.code() == 200) {
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            // The body is handed over as received and is checked only for being
                            // non-empty. Reading its content is left to the listener.
                            transferCallback.onAgentRegistrationResponse(response.body().getBody());
                        }
                        else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            transferCallback.onAgentRegistrationFailResponse(response.body().getBody());
                        }
                        else {
                            logger.log("onResponseBodyElse", response.body().getBody());
                            // This branch passes the raw status word, while non-200 replies pass
                            // ErrorMessages.GENERIC_ERROR, so onErrorAlert receives both kinds of
                            // text through the same call.
                            transferCallback.onErrorAlert(response.body().getStatus());
                        }
                    } else {
                        transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure", t.getMessage());
                // As in every transferCallback method, a network or parsing failure sends
                // ErrorMessages.GENERIC_ERROR, and a null transferCallback throws from this
                // handler.
                transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
            }
        });

    }

    /**
     * Sends the deleteBeneficiaryResendOtp request. SUCCESS goes to onDeleteResendOtpResponse and
     * FAILURE goes to onDeleteResendOtpFailResponse, each getting the body as received.
     */
    public void deleteBeneficiaryResendOtp(String data, String token) {

        MoneyTransferApi service = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);

        Call<ApiResponse> call = service.deleteBeneficiaryResendOtp(data, token);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if (response.code() == 200) {
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            transferCallback.onDeleteResendOtpResponse(response.body().getBody());
                        }
                        else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            transferCallback.onDeleteResendOtpFailResponse(response.body().getBody());
                        }
                        else {
                            logger.log("onResponseBodyElse", response.body().getBody());
                            transferCallback.onErrorAlert(response.body().getStatus());
                        }
                    } else {
                        // Any HTTP code other than 200, for example 401 or 503, lands here with
                        // the generic message.
                        transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure", t.getMessage());
                transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
            }
        });

    }

    /**
     * Sends the deleteBeneficiarySubmitOtp request, with SUCCESS going to onDeleteOtpResponse and
     * FAILURE going to onDeleteOtpFailResponse. It reads no SessionData, so anything the request
     * needs must already be inside data.
     */
    public void deleteBeneficiarySubmitOtp(String data, String token) {

        MoneyTransferApi service = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);

        Call<ApiResponse> call = service.deleteBeneficiarySubmitOtp(data, token);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if (response.code() == 200) {
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            transferCallback.onDeleteOtpResponse(response.body().getBody());
                        }
                        else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            transferCallback.onDeleteOtpFailResponse(response.body().getBody());
                        }
                        else {
                            logger.log("onResponseBodyElse", response.body().getBody());
                            // A FAILURE reply with an empty body lands here, so the listener gets
                            // the text "FAILURE" through onErrorAlert instead of a call to
                            // onDeleteOtpFailResponse.
                            transferCallback.onErrorAlert(response.body().getStatus());
                        }
                    } else {
                        transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure", t.getMessage());
                transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
            }
        });

    }

    /**
     * Sends the deleteBeneficiary request. SUCCESS goes to onDeleteBeneficiaryResponse and FAILURE
     * goes to onDeleteBeneficiaryFail, and no list state is changed here.
     */
    public void deleteBeneficiary(String data, String token) {

        MoneyTransferApi service = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);

        Call<ApiResponse> call = service.deleteBeneficiary(data, token);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if (response.code() == 200) {
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            transferCallback.onDeleteBeneficiaryResponse(response.body().getBody());
                        }
                        else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            transferCallback.onDeleteBeneficiaryFail(response.body().getBody());
                        }
                        else {
                            logger.log("onResponseBodyElse", response.body().getBody());
                            transferCallback.onErrorAlert(response.body().getStatus());
                        }
                    } else {
                        transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure", t.getMessage());
                transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
            }
        });

    }

    /**
     * Sends the selectSenderDetails request. SUCCESS goes to onSenderDetailsResponse and FAILURE
     * goes to onSenderDetailsFailure, and the body is passed on unparsed, so nothing here builds a
     * SenderDetails.
     */
    public void selectSenderDetails(String data, String token) {

        MoneyTransferApi service = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);

        Call<ApiResponse> call = service.selectSenderDetails(data, token);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if (response.code() == 200) {
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            transferCallback.onSenderDetailsResponse(response.body().getBody());
                        }
                         else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            transferCallback.onSenderDetailsFailure(response.body().getBody());
                        }
                        else {
                            logger.log("onResponseBodyElse", response.body().getBody());
                            transferCallback.onErrorAlert(response.body().getStatus());
                        }
                    } else {
                        transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure", t.getMessage());
                transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
            }
        });

    }

    /**
     * Sends the viewBeneficiaryList request. SUCCESS goes to onBeneficiaryListResponse and FAILURE
     * goes to onBeneficiaryFailure, and nothing here builds a BeneficiaryListResponse or touches
     * the adapter.
     */
    public void viewBeneficiaryList(String data, String token) {

        MoneyTransferApi service = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);

        Call<ApiResponse> call = service.viewBeneficiaryList(data, token);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if (response.code() == 200) {
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            transferCallback.onBeneficiaryListResponse(response.body().getBody());
                        }
                        else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            // A FAILURE reply with a body goes to onBeneficiaryFailure with that
                            // body, not to onErrorAlert, so the listener gets more than a status
                            // word.
                            transferCallback.onBeneficiaryFailure(response.body().getBody());
                        }
                        else {
                            logger.log("onResponseBodyElse", response.body().getBody());
                            transferCallback.onErrorAlert(response.body().getStatus());
                        }
                    } else {
                        transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure", t.getMessage());
                transferCallback.onErrorAlert(ErrorMessages.GENERIC_ERROR);
            }
        });

    }

    /**
     * Routes replies the same way as the other methods, but every outcome goes to
     * beneficiaryCallback, which is read when the reply arrives. If it is null then, onResponse
     * prints the exception while onFailure lets it escape.
     */
    public void senderRegistrationResendOtp(String data, String token) {

        MoneyTransferApi service = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);

        // Uses the senderRegistrationResendOtp endpoint. A SUCCESS reply goes to
        // onOtpResendSuccess and a FAILURE reply to onOtpResendFailed.
        Call<ApiResponse> call = service.senderRegistrationResendOtp(data, token);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if (response.code() == 200) {
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            // The log tags in this method (onResponseBodyS, onResponseBodyE)
                            // differ from the plain tags most other methods use, which matters
                            // when filtering the debug log.
                            logger.log("onResponseBodyS", response.body().getBody());
                            beneficiaryCallback.onOtpResendSuccess(response.body().getBody());
                        }
                        else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            beneficiaryCallback.onOtpResendFailed(response.body().getBody());
                        }
                        else {
                            logger.log("onResponseBodyE", response.body().getBody());
                            beneficiaryCallback.showError(response.body().getStatus());
                        }
                    } else {
                        beneficiaryCallback.showError(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure", t.getMessage());
                beneficiaryCallback.showError(ErrorMessages.GENERIC_ERROR);
            }
        });

    }

    /**
     * Shares beneficiaryCallback with senderRegistrationResendOtp, so both feed one OtpView. If
     * both requests are in flight, the listener cannot tell their showError calls apart.
     */
    public void verifyBeneficiaryAccount(String data, String token) {

        MoneyTransferApi service = MoneyTransferApi.retrofit.create(MoneyTransferApi.class);

        // Uses the verifyBeneficiaryAccount endpoint. A SUCCESS reply goes to onAccountVerified and a
        // FAILURE reply to onVerifyFailed.
        Call<ApiResponse> call = service.verifyBeneficiaryAccount(data, token);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {
                    DebugLogger logger = new DebugLogger();
                    if (response.code() == 200) {
                        if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBody", response.body().getBody());
                            // onAccountVerified gets the reply body, not a flag. Nothing here
                            // updates the Beneficiary's VERIFIED value or the adapter row.
                            beneficiaryCallback.onAccountVerified(response.body().getBody());
                        }
                        else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getBody().equals("")) {
                            logger.log("onResponseBodyF", response.body().getBody());
                            beneficiaryCallback.onVerifyFailed(response.body().getBody());
                        }
                        else {
                            logger.log("onResponseBodyE", response.body().getBody());
                            beneficiaryCallback.showError(response.body().getStatus());
                        }
                    } else {
                        // Non-200 codes end here without reading the body, which Retrofit leaves
                        // null for unsuccessful codes.
                        beneficiaryCallback.showError(ErrorMessages.GENERIC_ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                DebugLogger logger = new DebugLogger();
                logger.log("onFailure", t.getMessage());
                // Transport and conversion failures show the generic error, and nothing here
                // retries the request.
                beneficiaryCallback.showError(ErrorMessages.GENERIC_ERROR);
            }
        });

    }

}
