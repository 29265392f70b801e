/*
 * Opens a yes/no dialog when a row's verify button is tapped, showing the app name as its title.
 * Confirming hands off to ConfirmVerifyListener with this listener and the dialog, while
 * cancelling just closes it.
 */
package com.lanbefen.beneficiary2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lanbefen.beneficiary.model.BeneficiaryListResponse;

import in.co.jalbetec.R;

class VerifyClickListener implements View.OnClickListener {
    /**
     * The adapter supplies the dialog's context and, through ConfirmVerifyListener, the action
     * listener. The beneficiary is the one bound to the row when this listener was attached.
     */
    final BeneficiaryAdapter adapter;

    final BeneficiaryListResponse.Beneficiary beneficiary;

    VerifyClickListener(BeneficiaryAdapter adapter, BeneficiaryListResponse.Beneficiary beneficiary) {
        this.adapter = adapter;
        this.beneficiary = beneficiary;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(adapter.context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The no-title window must be requested before setContentView, and the layout's own title
        // view shows the app name instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back and outside taps leave it open, and only the two buttons close
        // it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        final TextView dialogText = (TextView)dialog.findViewById(R.id.text_dialog);
        TextView dialogTitle = (TextView)dialog.findViewById(R.id.a);
        dialogTitle.setText(adapter.context.getResources().getString(R.string.app_name));
        dialogText.setText("Are you sure to verify this beneficiary's account?");

        Button confirmButton = (Button)dialog.findViewById(R.id.btn_dialog);
        Button cancelButton = (Button)dialog.findViewById(R.id.btnNo);
        confirmButton.setOnClickListener(new ConfirmVerifyListener(this, dialog));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
