/*
 * Screen operations the presenter drives: reading amount and transfer type, and showing errors,
 * messages, loading and confirmation.
 */
package com.lanbefen.rmgDMT.rmgMoneyTransfer;

public interface MoneyTransferView {

    String getPaymentType();

    void showPaymentTypeError();

    void hideLoading();

    void showError(String message);

    void showMessage(String message);

    void showAmountError();

    void showFailure(String message);

    void showConfirmDialog();

    String getAmount();
}
