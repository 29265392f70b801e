package com.lanbefen.freeUserRegistration;

/**
 * Contract for the presenter: the screen calls it for user actions, and the network request calls
 * back with encrypted replies or errors.
 */
public interface RegistrationPresenter {
    void hideProgress();
    void showError(String errorMsg);
    void onStatesResponse(String response);
    void onFailure(String message);
    void onRegistrationResponse(String response);
    void loadStates();
    void submit();

}
