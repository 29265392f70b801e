package com.lanbefen.freeUserRegistration;

import com.lanbefen.logger.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.network.ApiClient;
import com.lanbefen.utils.ErrorMessages;

import i.b_2;
import i.d_2;
import i.r;

/**
 * Fetches the state list and routes the reply to presenter. presenter must be assigned before
 * sending, because both callbacks use it without a null check.
 */
public class RegistrationRequest {
    public RegistrationPresenter presenter = null;
    DebugLogger logger = new DebugLogger();

    public void sendEncryptedRequest(String encryptedBytes, String bearerToken)
    {
        ApiClient.female.a(ApiClient.class)
                .getStateList(encryptedBytes, bearerToken)
                .a(new d_2<ApiResponse>() {
                    @Override
                    public void a(b_2<ApiResponse> call, r<ApiResponse> response) {

                        logger.log("onResponseCode", response.b() + "");
                        // Only a 200 reply is read. SUCCESS with a non-empty body goes to
                        // onStatesResponse, and FAILURE with a body goes to onFailure. Anything
                        // else shows the status text itself as the error.
                        try {
                            if (response.b() == 200) {
                                if (response.a().getStatus().equals("SUCCESS") && !response.a().getBody().equals("")) {
                                    logger.log("onResponseBody", response.a().getBody());
                                    presenter.onStatesResponse(response.a().getBody());
                                } else if (response.a().getStatus().equals("FAILURE") && !response.a().getBody().equals("")) {
                                    logger.log("onResponseBodyF", response.a().getBody());
                                    presenter.onFailure(response.a().getBody());
                                } else {
                                    logger.log("onResponseBodyElse", response.a().getBody());
                                    presenter.showError(response.a().getStatus());
                                }
                            } else if (response.b() == 404) {
                                presenter.showError(ErrorMessages.notFoundMessage);
                            } else if (response.b() == 500) {
                                presenter.showError(ErrorMessages.serverErrorMessage);
                            } else {
                                presenter.showError(ErrorMessages.genericErrorMessage);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void a(b_2<ApiResponse> call, Throwable t) {
                        logger.log("err", t.getMessage());
                        presenter.showError(ErrorMessages.genericErrorMessage);
                    }
                });
    }

}
