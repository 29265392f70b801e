package com.lanbefen.freeUserRegistration;

import java.util.List;

/**
 * Screen contract that the presenter drives: getters return the raw field text and the picked
 * state, show methods flag one field or display a message, and the progress calls surround the
 * registration request.
 */
public interface RegistrationView {
    void showError(String message);
    void showStates(List<StateItem> list);
    String getStateName();
    String getStateId();
    boolean isGenderSelected();
    boolean isTermsAccepted();
    void showProgress();

    void hideProgress();
    String getMobile();
    String getName();
    void showNameError();
    void showMobileError();
    void showPinError();
    void showEmailError();
    void showSuccess(String successMsg);
    String getEmail();
    String getAddress();
    String getPincode();
    void showPasswordError();
    void showCityError();
    String getCity();

}
