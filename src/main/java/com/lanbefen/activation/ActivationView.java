/*
 * Screen side of activation: the presenter reads form values, the chosen state and the user type
 * here, and reports field errors, dialogs and results back through it.
 */
package com.lanbefen.activation;

import java.util.ArrayList;

public interface ActivationView {

    void showToast(String message);
    void showNameError();
    void showInvalidMobileError();
    void showAddressError();
    void showStateError();
    String getUserType();

    void showConfirmDialog();

    String getUserName();
    String getMobileNumber();
    String getAddress();
    Integer getSelectedStateId();

    void showStateSuggestions(ArrayList<StateItem> states);

    void showResultDialog(String result);
}
