/*
 * View contract for beneficiary screens: a success hook and a failure hook each for adding and
 * deleting a beneficiary, a generic error hook, and four message displays graded as success, info,
 * warning and failure.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.presenter;

public interface BeneficiaryView {
    public abstract void showError(String message);


    public abstract void onAddBeneficiarySuccess(String message);

    public abstract void onDeleteBeneficiarySuccess(String message);

    public abstract void onAddBeneficiaryFailure(String message);

    public abstract void onDeleteBeneficiaryFailure(String message);

    public abstract void showSuccessMessage(String message);

    public abstract void showInfoMessage(String message);

    public abstract void showWarningMessage(String message);

    public abstract void showFailureMessage(String message);
}
