/*
 * View contract for sender screens: a success hook and a failure hook each for adding, updating
 * and deleting a sender, a fetch-success hook and a generic error display.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.presenter;

public interface SenderView {
    public abstract void onAddSenderSuccess(String message);

    public abstract void onAddSenderFailure(String message);

    public abstract void onUpdateSenderSuccess(String message);

    public abstract void onUpdateSenderFailure(String message);

    public abstract void onFetchSenderSuccess(String message);

    public abstract void showError(String message);

    public abstract void onDeleteSenderSuccess(String message);

    public abstract void onDeleteSenderFailure(String message);
}
