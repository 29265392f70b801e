/*
 * Binds a list of recharge transactions to rows, each with a complaint button. The adapter only
 * renders the rows. A tap hands that row's transaction back to the LastTransactionView, which owns
 * the dialog and any request that follows.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.model.RechargeTransaction;
import com.lanbefen.report.lasttransaction.LastTransactionView;

import java.util.ArrayList;

import in.co.jalbetec.R;

/**
 * Lists recharges, each with a button that opens the screen's complaint dialog for it.
 */
public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.TransactionHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private final Context context;
    private final LastTransactionView view;
    /**
     * Kept by reference, not copied, so the caller's later changes to the list show only after the
     * adapter is notified.
     */
    private final ArrayList<RechargeTransaction> transactions;

    public ComplaintAdapter(Context context, LastTransactionView view, ArrayList<RechargeTransaction> transactions) {
        this.context = context;
        this.view = view;
        this.transactions = transactions;
    }

    /**
     * Finds the three views once per row view, so binds don't search the view tree again.
     */
    static class TransactionHolder extends RecyclerView.ViewHolder {
        final TextView details;
        final TextView status;
        final Button complaint;

        TransactionHolder(View itemView) {
            super(itemView);
            details = itemView.findViewById(R.id.txtTransactionDetails);
            status = itemView.findViewById(R.id.txtStatus);
            complaint = itemView.findViewById(R.id.btnComplaint);
        }
    }

    @Override
    public TransactionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; attaching it here as
        // well would make RecyclerView throw when it adds the row.
        return new TransactionHolder(LayoutInflater.from(context).inflate(R.layout.adapter_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(TransactionHolder holder, int position) {
        final RechargeTransaction transaction = transactions.get(position);
        // Two-line summary: operator name and consumer number, then amount and doc. For example,
        // operator X, consumer 123 and amount 50 give "X 123" over "Rs. 50  " followed by the doc
        // value.
        holder.details.setText(transaction.getOperatorName() + " " + transaction.getConsumerNumber()
                + "\nRs. " + transaction.getAmount() + "  " + transaction.getDoc());
        holder.status.setText(transaction.getStatus());
        // Set again on every bind because holders are recycled. Each click carries the transaction
        // captured in the final local for the row as it is bound now.
        holder.complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.showComplaintDialog(transaction);
            }
        });
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }
}
