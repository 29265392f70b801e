/*
 * Fetches the state list for the free user form with an asynchronous Retrofit call and routes the
 * reply to the presenter. The HTTP code is checked first; for a 200 response the body's status
 * word decides between the success path, the failure path and a plain message. The presenter field
 * must be set by the caller beforehand, because every outcome ends in a presenter call.
 */
package com.lanbefen.freeUserRegistration;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.api.ApiClient;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationRequest {
    /**
     * Null until the caller assigns it; sendEncryptedRequest does not check it.
     */
    public RegistrationPresenter presenter = null;
    DebugLogger logger = new DebugLogger();

    public void sendEncryptedRequest(String encryptedBytes, String bearerToken)
    {
        // Both arguments pass straight to getStateList; loadStates passes empty strings for both.
        ApiClient.retrofit.create(ApiClient.class)
                .getStateList(encryptedBytes, bearerToken)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                        logger.log("onResponseCode", response.code() + "");
                        try {
                            // For example, a 200 reply with status SUCCESS and an empty body
                            // matches neither branch, so the word "SUCCESS" itself is shown as the
                            // error.
                            if (response.code() == 200) {
                                if (response.body().getStatus().equals("SUCCESS") && !response.body().getBody().equals("")) {
                                    logger.log("onResponseBody", response.body().getBody());
                                    presenter.onStatesResponse(response.body().getBody());
                                } else if (response.body().getStatus().equals("FAILURE") && !response.body().getBody().equals("")) {
                                    logger.log("onResponseBodyF", response.body().getBody());
                                    presenter.onFailure(response.body().getBody());
                                } else {
                                    logger.log("onResponseBodyElse", response.body().getBody());
                                    presenter.showError(response.body().getStatus());
                                }
                            } else if (response.code() == 404) {
                                presenter.showError(ErrorMessages.notFoundMessage);
                            } else if (response.code() == 500) {
                                presenter.showError(ErrorMessages.serverErrorMessage);
                            } else {
                                presenter.showError(ErrorMessages.GENERIC_ERROR);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        logger.log("err", t.getMessage());
                        presenter.showError(ErrorMessages.GENERIC_ERROR);
                    }
                });
    }

}
