/*
 * What the registration screen calls, plus the handlers that receive a reply body or error.
 */
package com.lanbefen.rmgDMT.rmgAgentRegistartion;

public interface RegistrationPresenter {
    void submitRegistration();

    void handleDecryptedResponse(String bodyText);

    void confirmRegistration();

    void handleSubmitResponse(String bodyText);

    void showError(String message);
}
