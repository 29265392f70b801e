/*
 * Two-step transfer contract: validateTransfer checks the inputs, and submitTransfer then sends
 * the request.
 */
package com.lanbefen.mroaDMT.mroaMoneyTransfer;

public interface MoneyTransferPresenter {

    /*
     * Validate before transfer money
     */
    public abstract void validateTransfer();
    public abstract void submitTransfer();
}
