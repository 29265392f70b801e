/*
 * Shows beneficiaries in a RecyclerView, one row per list entry, and turns row taps into listener
 * calls. Transfer and delete write the chosen beneficiary's details into static SessionData fields
 * before calling the listener, so the listener reads its input from there rather than from
 * arguments. Delete asks for confirmation in a dialog first, and verify is handed to
 * VerifyClickListener, which confirms through its own dialog. The list is held by reference, so
 * changing it means notifying the adapter before rows reflect it.
 */
package com.lanbefen.beneficiary2;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.beneficiary.model.BeneficiaryListResponse;
import com.lanbefen.util.SessionData;

import in.co.jalbetec.R;

import java.util.List;

public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder> {

    private List<BeneficiaryListResponse.Beneficiary> beneficiaries;

    /**
     * Static, so each newly created row view replaces it across all adapter instances, and it
     * holds whichever context built it last.
     */
    public static ProgressDialog progressDialog;

    Context context;

    /**
     * Package-visible so ConfirmVerifyListener can reach it through VerifyClickListener's adapter
     * reference.
     */
    BeneficiaryActionListener listener;

    /**
     * Looks up each row's views once when the row is created. resendOtpButton is hidden here and
     * binding never shows it, so it stays hidden on recycled rows as well.
     */
    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {

        Button transferButton, deleteButton, verifyButton, verifiedButton, resendOtpButton;
        public TextView nameView, accountNumberView, ifscView, bankNameView;

        public BeneficiaryViewHolder(View view) {
            super(view);
            transferButton = view.findViewById(R.id.btnTransfer);
            deleteButton = view.findViewById(R.id.btnDelete);
            nameView = view.findViewById(R.id.txtBeneficiaryName);
            accountNumberView = view.findViewById(R.id.txtAccountNumber);
            ifscView = view.findViewById(R.id.txtIFSCode);
            bankNameView = view.findViewById(R.id.txtBankName);
            verifyButton = view.findViewById(R.id.imageVerify);
            verifiedButton = view.findViewById(R.id.imageVerified);
            resendOtpButton = view.findViewById(R.id.btnResendOTP);
            resendOtpButton.setVisibility(View.GONE);
        }
    }

    public BeneficiaryAdapter(Context context, List<BeneficiaryListResponse.Beneficiary> beneficiaries, BeneficiaryActionListener listener) {
        this.beneficiaries = beneficiaries;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.beneficiary_list_adapter, parent, false);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        return new BeneficiaryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BeneficiaryViewHolder holder, int position) {
        // Name, account number and IFSC code are trimmed, so a null in any of them throws while
        // binding.
        final BeneficiaryListResponse.Beneficiary beneficiary = beneficiaries.get(position);
        holder.nameView.setText(beneficiary.getName().trim());
        holder.accountNumberView.setText(beneficiary.getAccountNumber().trim());
        holder.bankNameView.setText(beneficiary.getBankName());
        holder.ifscView.setText(beneficiary.getIfscCode().trim());
        // Selecting the view starts the marquee, because a single-line view with MARQUEE ellipsize
        // scrolls only while selected.
        holder.nameView.setSelected(true);
        holder.nameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.nameView.setSingleLine(true);
        holder.bankNameView.setSelected(true);
        holder.bankNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.bankNameView.setSingleLine(true);
        holder.accountNumberView.setSelected(true);
        holder.accountNumberView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.accountNumberView.setSingleLine(true);
        holder.ifscView.setSelected(true);
        holder.ifscView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.ifscView.setSingleLine(true);
        // Only "1", ignoring case, counts as verified. Both buttons are set in each branch because
        // a recycled row may still show the previous beneficiary's state.
        if (beneficiary.getVerified().equalsIgnoreCase("1")) {
            holder.verifyButton.setVisibility(View.GONE);
            holder.verifiedButton.setVisibility(View.VISIBLE);
        } else {
            holder.verifyButton.setVisibility(View.VISIBLE);
            holder.verifiedButton.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so it refers to the beneficiary now in this
        // row and not to the one the recycled view held before.
        holder.verifyButton.setOnClickListener(new VerifyClickListener(this, beneficiary));
        holder.transferButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // These static fields are shared app-wide and are written before
                 // onTransferRequested runs. guid goes through String.valueOf, so a null id
                 // becomes the text "null" here instead of throwing as the delete path would.
                 SessionData.beneficiaryName = beneficiary.getName().trim();
                 SessionData.accountNumber = beneficiary.getAccountNumber().trim();
                 SessionData.ifscCode = beneficiary.getIfscCode().trim();
                 SessionData.guid = String.valueOf(beneficiary.getBeneficiaryId()).trim();
                 SessionData.bankName = beneficiary.getBankName().trim();
                 listener.onTransferRequested();
             }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new confirmation dialog for each tap. requestWindowFeature must come
                // before setContentView or Android throws, and setCancelable(false) leaves only
                // the two buttons to close it.
                final Dialog dialog = new Dialog(context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.confirm_dialog);
                final TextView dialogText = (TextView)dialog.findViewById(R.id.text_dialog);
                TextView dialogTitle = (TextView)dialog.findViewById(R.id.a);
                dialogTitle.setText(context.getResources().getString(R.string.app_name));
                dialogText.setText("Are you sure to delete this beneficiary?");
                final Button dialogBtn = (Button)dialog.findViewById(R.id.btn_dialog);
                Button dialogCancelBtn = (Button)dialog.findViewById(R.id.btnNo);
                dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialogBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // guid and deleteMobileNumber are written before onDeleteConfirmed so the
                        // listener finds them. Cancelling leaves SessionData untouched.
                        SessionData.guid = beneficiary.getBeneficiaryId().trim();
                        SessionData.deleteMobileNumber = beneficiary.getMobileNumber().trim();
                        listener.onDeleteConfirmed();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, and a null list throws here.
        return beneficiaries.size();
    }

}
