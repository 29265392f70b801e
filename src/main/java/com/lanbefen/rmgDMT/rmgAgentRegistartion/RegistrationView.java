/*
 * Screen contract the presenter drives: the getters return form text, each show*Error marks one
 * field, and the rest control the loader, toasts, the confirm dialog and the result dialog.
 */
package com.lanbefen.rmgDMT.rmgAgentRegistartion;

public interface RegistrationView {
    String getAddress();
    String getFirstName();
    String getLastName();
    String getMobileNumber();
    String getPincode();
    String getPan();
    String getCity();
    String getAadhaarNumber();
    void showFirstNameError();
    void showLastNameError();
    void showAddressError();
    void showCityError();
    void showMobileError();
    void showPincodeError();
    void showAadhaarError();
    void showPanError();
    void hideLoader();
    void showToast(String message);
    void showConfirmDialog();
    void showResult(String status);
}
