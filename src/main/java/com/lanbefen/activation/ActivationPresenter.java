/*
 * Actions of the activation screen's presenter: sending the form, fetching states, and taking back
 * the server's replies.
 */
package com.lanbefen.activation;

public interface ActivationPresenter {
    void release();
    void showMessage(String message);
    void activateUser(String name, String mobile, String address, String parentID, String services,String username);
    void submit();
    void onActivationResponse(String result);
    void fetchStates();
    void onStateListResponse(String result);
    void onStateListParsed(String result);
}
