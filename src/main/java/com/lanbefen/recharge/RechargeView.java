package com.lanbefen.recharge;

import com.lanbefen.model.RechargeTransaction;

import java.util.ArrayList;

/**
 * Contract for recharge screens. Inputs come back as raw strings, and operators arrive as untyped
 * objects that the implementation must cast.
 */
public interface RechargeView {
    void clearFields();

    void showTransactions(ArrayList<RechargeTransaction> transactions);

    void refresh();

    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void finishView();

    String getMobileNumber();

    String getSelectedOperator();

    String getInputAmount();

    String getSelectedPlan();

    void setOperator(String operatorName);

    void setAmount(String amount);

    String getConsumerNumber();

    void setConsumerNumber(String consumerNumber);

    void showOperators(ArrayList<Object> operators);

    void showEmptyState();

    void hideKeyboard();

    void resetForm();

    void showDialog();

    void showSuccess();

    void showFailure(String message);
}
