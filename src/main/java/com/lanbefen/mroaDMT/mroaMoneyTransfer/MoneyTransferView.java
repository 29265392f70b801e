/*
 * Screen contract that the transfer presenter drives: the entered amount and the chosen transfer
 * type are read back through getters, and each validation, fetch, data and response outcome has
 * its own display method.
 */
package com.lanbefen.mroaDMT.mroaMoneyTransfer;

public interface MoneyTransferView {

    public abstract void showDataError();

    public abstract void showErrorMessage(String error);

    public abstract void showTransferMessage(String message);

    public abstract void showInvalidAmount();

    public abstract void showFetchFailure(String fieldName);

    public abstract void showConfirmDialog();

    public abstract String getAmount();

    public abstract String getTransferType();

    public abstract void showTransferTypeError();

    public abstract void showResponseMessage(String message);

}
