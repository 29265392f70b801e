/*
 * Contract a recharge screen implements: its getters hand over the amount, number, operator, plan
 * operator and service id as strings, and its other methods show or hide loaders and progress,
 * report field errors, messages and customer info, and display plans, offers, operators,
 * transactions, a confirmation and a recharge result.
 */
package com.lanbefen.recharge;

import com.lanbefen.model.RechargeTransaction;

import java.util.ArrayList;

public interface RechargeView {
    void showAmountError();

    void showTransactions(ArrayList<RechargeTransaction> transactions);

    void hideLoader();

    void showProgress();

    void showOperatorPrompt();

    void showMessage(String message);

    void showLoader();

    String getAmount();

    String getNumber();

    String getOperatorId();

    String getPlanOperator();

    void showROffer(String operatorName);

    void showRechargeResult(String amount);

    String getServiceId();

    void showPlans(String consumerNumber);

    void showOperators(ArrayList<Object> operators);

    void showNumberError();

    void loadROffer();

    void resetForm();

    void showOperatorError();

    void showConfirmation();

    void showCustomerInfo(String message);
}
