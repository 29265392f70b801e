/*
 * Two actions a transfer screen calls: check the input, then send it.
 */
package com.lanbefen.rmgDMT.rmgMoneyTransfer;

public interface MoneyTransferPresenter {

    void sendTransfer();

    void validateInput();

}
