/*
 * Declares two callbacks a presenter can drive: one replaces the shown list with the given
 * transactions, the other opens a complaint dialog for a single transaction.
 */
package com.lanbefen.report.lasttransaction;

import com.lanbefen.model.RechargeTransaction;

import java.util.ArrayList;

/**
 * A screen that lists the user's last recharges and raises complaints on them.
 */
public interface LastTransactionView {

    void showTransactions(ArrayList<RechargeTransaction> transactions);

    void showComplaintDialog(RechargeTransaction transaction);
}
