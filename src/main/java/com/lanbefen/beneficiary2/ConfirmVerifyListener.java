/*
 * Runs when the verify dialog is confirmed. It stores the bank name and trimmed account number in
 * SessionData, passes the IFSC code, bank id and beneficiary id to the adapter's listener, and
 * then closes the dialog.
 */
package com.lanbefen.beneficiary2;

import android.app.Dialog;
import android.view.View;

import com.lanbefen.util.SessionData;

class ConfirmVerifyListener implements View.OnClickListener {

    final VerifyClickListener outer;

    final Dialog dialog;

    ConfirmVerifyListener(VerifyClickListener verifyClickListener, Dialog dialog) {
        outer = verifyClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SessionData.bankName = outer.beneficiary.getBankName();
        SessionData.accountNumber = outer.beneficiary.getAccountNumber().trim();
        outer.adapter.listener.verifyBeneAccount(outer.beneficiary.getIfscCode().trim(),outer.beneficiary.getBankId(), outer.beneficiary.getBeneficiaryId());
        this.dialog.dismiss();
    }
}
