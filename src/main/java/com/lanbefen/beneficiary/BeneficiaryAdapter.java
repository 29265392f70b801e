/*
 * Binds a list of BeneficiaryDetail items to rows that show name, account, bank and IFSC and offer
 * transfer, delete and verify actions. Each action copies the row's fields into static AppState
 * fields and then calls a method on the OptionsActivity listener, so the values are set before
 * that method runs. Delete and verify first ask for confirmation in a non-cancelable warning
 * dialog, and only its confirm button writes AppState and calls the listener. Click handlers are
 * set again on every bind, so a recycled row acts on the beneficiary it currently shows.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.util.AppState;

import in.co.jalbetec.R;

import java.util.ArrayList;

import com.lanbefen.moneytransfer.model.BeneficiaryDetail;

public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.ViewHolder> {
    /**
     * Held by reference as passed to the constructor; binding and getItemCount read it directly,
     * so changes to it appear once the adapter is notified.
     */
    private ArrayList<BeneficiaryDetail> beneficiaries;
    /**
     * Static, so every adapter instance shares one dialog; each onCreateViewHolder call replaces
     * it with a new indeterminate, non-cancelable one, and this class never shows or dismisses it.
     */
    static public ProgressDialog progressDialog;
    /**
     * Receives openTransfer, confirmDeleteBeneficiary and verifyBeneficiaryAccount calls from the
     * row actions.
     */
    OptionsActivity listener;
    Context context;

    public BeneficiaryAdapter(Context context, ArrayList<BeneficiaryDetail> listItems,
                              OptionsActivity listener) {
        this.beneficiaries = listItems;
        this.context = context;
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This local context shadows the field and serves only for inflation; the dialog below
        // names this.context explicitly, so it belongs to the context passed to the constructor.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.beneficiary_list_adapter, parent, false);
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setMessage("Please wait..");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every view is refilled on each bind because a holder is reused for other positions and
        // would otherwise keep the old row's text.
        BeneficiaryDetail beneficiary = this.beneficiaries.get(position);
        holder.nameText.setText(beneficiary.getFirstName().trim());
        holder.accountText.setText(beneficiary.getAccountNumber().trim());
        holder.bankText.setText(beneficiary.getBankName());
        holder.ifscText.setText(beneficiary.getIfsc().trim());
        // Selecting each TextView is what lets the MARQUEE ellipsize scroll; single-line mode
        // keeps long values on one scrolling line instead of wrapping.
        holder.nameText.setSelected(true);
        holder.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.nameText.setSingleLine(true);

        holder.bankText.setSelected(true);
        holder.bankText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.bankText.setSingleLine(true);

        holder.accountText.setSelected(true);
        holder.accountText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.accountText.setSingleLine(true);

        holder.ifscText.setSelected(true);
        holder.ifscText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.ifscText.setSingleLine(true);
        // Boolean.TRUE.equals treats a null flag as unverified, so such a row shows the verify
        // button; exactly one of the two buttons is visible.
        if (Boolean.TRUE.equals(beneficiary.getIsVerified())) {
            holder.verifyButton.setVisibility(View.GONE);
            holder.verifiedButton.setVisibility(View.VISIBLE);
        } else {
            holder.verifyButton.setVisibility(View.VISIBLE);
            holder.verifiedButton.setVisibility(View.GONE);
        }
        // A new listener per bind captures this row's beneficiary; keeping an older one would act
        // on the item the holder showed before.
        holder.verifyButton.setOnClickListener(new VerifyClickListener(this, beneficiary));
        holder.transferButton.setOnClickListener(view -> {
            // All five AppState fields are written before openTransfer runs, so that call sees
            // this row's values.
            AppState.beneficiaryName=beneficiary.getFirstName().trim();
            AppState.accountNumber=beneficiary.getAccountNumber().trim();
            AppState.ifscCode=beneficiary.getIfsc().trim();
            // String.valueOf turns a null ID into the text "null" instead of throwing.
            AppState.beneficiaryId=String.valueOf(beneficiary.getBeneficiaryId()).trim();
            AppState.bankName=beneficiary.getBankName().trim();
            listener.openTransfer();
        });
        holder.deleteButton.setOnClickListener(view -> {
            // A fresh dialog per click; being final, it can be dismissed from the button handlers
            // below.
            final Dialog dialog = new Dialog(context);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestWindowFeature has to precede setContentView, because Android throws when a
            // feature is requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back and outside taps cannot close it, so only the close icon, the No button or the
            // confirm button ends it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.warning_dialog);
            TextView textView = (TextView) dialog.findViewById(R.id.text_dialog);
            TextView textTitle = (TextView) dialog.findViewById(R.id.a);
            textTitle.setText(context.getResources().getString(R.string.app_name));
            String message = "Are you sure to delete this beneficiary?";
            textView.setText(message);
            Button cancelDialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
            Button noDialogButton = (Button) dialog.findViewById(R.id.btnNo);
            ImageView imageView =(ImageView) dialog.findViewById(R.id.btnClose);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            noDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Despite its name this is the confirm button: it stores the trimmed ID in
            // selectedBeneficiaryGuid, the field BeneficiaryPresenter.deleteBeneficiary reads and
            // sends as GUID, then calls the listener and closes the dialog.
            cancelDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppState.selectedBeneficiaryGuid =beneficiary.getBeneficiaryId().trim();
                    listener.confirmDeleteBeneficiary();
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return this.beneficiaries.size();
    }

    /**
     * Static nested class, so it reaches context and listener through its explicit adapter
     * reference instead of an implicit outer instance.
     */
    static class VerifyClickListener implements View.OnClickListener {
        final BeneficiaryAdapter adapter;
        final BeneficiaryDetail beneficiary;

        VerifyClickListener(BeneficiaryAdapter adapter, BeneficiaryDetail beneficiary) {
            this.adapter = adapter;
            this.beneficiary = beneficiary;

        }

        @Override
        public void onClick(View v) {
            // Same dialog setup as the delete flow, but confirmation goes to
            // DialogConfirmListener, which reads the beneficiary captured here.
            final Dialog dialog = new Dialog(adapter.context);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.warning_dialog);
            TextView textView = (TextView) dialog.findViewById(R.id.text_dialog);
            TextView textTitle = (TextView) dialog.findViewById(R.id.a);
            textTitle.setText(adapter.context.getResources().getString(R.string.app_name));
            String message = "Are you sure to verify this beneficiary's account?";
            textView.setText(message);
            Button cancelDialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
            Button noDialogButton = (Button) dialog.findViewById(R.id.btnNo);
            ImageView imageView =(ImageView) dialog.findViewById(R.id.btnClose);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            cancelDialogButton.setOnClickListener(new DialogConfirmListener(this, dialog));
            noDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        /**
         * Confirm handler for the verify dialog; it keeps the dialog so it can close it after the
         * call.
         */
        static class DialogConfirmListener implements View.OnClickListener {
            final VerifyClickListener verifyListener;
            final Dialog dialog;
            DialogConfirmListener(VerifyClickListener verifyListener, Dialog dialog) {
                this.verifyListener= verifyListener;
                this.dialog = dialog;
            }
            @Override
            public void onClick(View v) {
                // Bank name and ID are stored untrimmed, the account number trimmed;
                // BeneficiaryPresenter.verifyBeneficiaryAccount reads bankName and beneficiaryGuid
                // from AppState.
                AppState.bankName = verifyListener.beneficiary.getBankName();
                AppState.beneficiaryGuid =verifyListener.beneficiary.getBeneficiaryId();
                AppState.accountNumber=verifyListener.beneficiary.getAccountNumber().trim();
                // The listener gets the trimmed IFSC first and the untrimmed first name second;
                // the dialog closes only after the call returns.
                verifyListener.adapter.listener.verifyBeneficiaryAccount(verifyListener.beneficiary.getIfsc().trim(),verifyListener.beneficiary.getFirstName());
                dialog.dismiss();
            }
        }
    }
    /**
     * Looks up each row view once when the holder is created, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView accountText;
        public TextView ifscText;
        public TextView bankText;
        Button transferButton, deleteButton,verifyButton,verifiedButton,resendOtpButton;
        public ViewHolder(View itemView) {
            super(itemView);
            this.transferButton = (Button) itemView.findViewById(R.id.btnTransfer);
            this.deleteButton = (Button) itemView.findViewById(R.id.btnDelete);
            this.nameText = (TextView) itemView.findViewById(R.id.txtBeneficiaryName);
            this.accountText = (TextView) itemView.findViewById(R.id.txtAccountNumber);
            this.ifscText = (TextView) itemView.findViewById(R.id.txtIFSCode);
            this.bankText = (TextView) itemView.findViewById(R.id.txtBankName);
            this.verifyButton = (Button) itemView.findViewById(R.id.imageVerify);
            this.verifiedButton = (Button) itemView.findViewById(R.id.imageVerified);
            this.resendOtpButton=(Button)itemView.findViewById(R.id.btnResendOTP);
            // Hidden in every row; nothing in the adapter makes it visible again.
            resendOtpButton.setVisibility(View.GONE);
        }

    }
}
