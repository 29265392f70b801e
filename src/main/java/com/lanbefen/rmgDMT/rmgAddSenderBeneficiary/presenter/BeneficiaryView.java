/*
 * Callbacks BeneficiaryPresenter calls: success methods get the reply payload, failure methods the
 * FAILURE payload, showError a status or network message.
 */
package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter;

public interface BeneficiaryView {

    void onLoadSuccess(String status);

    void onVerifySuccess(String status);

    void showError(String message);

    void onAddSuccess(String status);

    void onAddFailed(String message);
    void onAddSenderSuccess(String status);
    void onAddSenderFailed(String message);
    void onVerifyFailed(String message);
}
