package com.lanbefen.rmgDMT.rmgAddSenderBeneficiary.presenter;

/**
 * Callbacks driven by BeneficiaryPresenter. Each receives the reply body text, except showError,
 * which receives a message.
 */
public interface BeneficiaryView {

    void onLoadSuccess(String status);

    void onVerifySuccess(String status);

    void showError(String message);

    void onAddSuccess(String status);

    void onAddFailed(String message);
    void onDeleteSuccess(String status);
    void onDeleteFailed(String message);
    void onVerifyFailed(String message);
}
