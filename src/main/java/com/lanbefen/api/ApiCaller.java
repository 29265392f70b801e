/*
 * Runs one request against the endpoint named by its action and routes the still-encrypted body to
 * one of three handler fields. A reply counts only when its status is SUCCESS or FAILURE, in any
 * case, with a non-empty body. Everything else, including HTTP errors and network failures, goes
 * through onError. onError picks the first handler field that is set, checked in the order
 * listener, presenter, billPresenter.
 */
package com.lanbefen.api;

import com.lanbefen.activation.ActivationPresenter;
import com.lanbefen.freeUserRegistration.RegistrationPresenter;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.recharge.electricity.BillPresenterApi;
import com.lanbefen.util.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a request to the endpoint named by its action and hands the reply's body, still
 * encrypted, to the handler of that action: listener for user activation and the state list,
 * presenter for free-user registration, billPresenter for electricity payment. The field for the
 * action must be set before the call.
 */
public class ApiCaller {

    public ActivationPresenter listener = null;
    public RegistrationPresenter presenter = null;
    public BillPresenterApi billPresenter = null;

    /**
     * Records the HTTP code of each reply and the message of each network failure.
     */
    DebugLogger logger = new DebugLogger();

    public void call(String request, String token, final String action) {
        ApiClient.retrofit.create(ApiClient.class).call(action, request, token).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                logger.log("onResponseCode", response.code() + "");
                // Any code other than 200, or a body Gson could not produce, gives the generic
                // error before status is read.
                if (response.code() != 200 || response.body() == null) {
                    onError(ErrorMessages.GENERIC_ERROR);
                    return;
                }
                String status = response.body().getStatus();
                String body = response.body().getBody();
                // Example: status "success" with body "abc" is a success. Status "SUCCESS" with an
                // empty body is neither a success nor a failure, so the raw status text is shown
                // as the error.
                boolean success = status.equalsIgnoreCase("SUCCESS") && !body.equals("");
                boolean failure = status.equalsIgnoreCase("FAILURE") && !body.equals("");
                // An action not named in the branches below gets no call for a success or failure
                // reply; only errors reach a handler.
                if (!success && !failure) {
                    onError(status);
                } else if (action.equals("UserActivation")) {
                    listener.onActivationResponse(body);
                } else if (action.equals("StateList")) {
                    if (success) {
                        listener.onStateListParsed(body);
                    } else {
                        listener.onStateListResponse(body);
                    }
                } else if (action.equals("FreeUserRegistration")) {
                    if (success) {
                        presenter.onRegistrationResponse(body);
                    } else {
                        presenter.onFailure(body);
                    }
                } else if (action.equals("ElectricityBillPay")) {
                    // Progress is hidden before either outcome is handed on.
                    billPresenter.hideProgress();
                    if (success) {
                        billPresenter.onErrorResponse(body);
                    } else {
                        billPresenter.onRechargeStatus(body);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                logger.log("onFailure", t.getMessage());
                onError(ErrorMessages.NETWORK_ERROR);
            }
        });
    }

    /**
     * If no handler field is set, the message reaches no one. If several are set, listener wins
     * even for a bill payment.
     */
    private void onError(String message) {
        if (listener != null) {
            listener.showMessage(message);
        } else if (presenter != null) {
            presenter.showError(message);
        } else if (billPresenter != null) {
            billPresenter.hideProgress();
            billPresenter.showError(message);
        }
    }
}
