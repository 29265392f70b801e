/*
 * Implemented by BeneficiaryFragment, which turns each of these requests into a presenter call or
 * a new screen.
 */
package com.lanbefen.beneficiary2;

/**
 * What a beneficiary row asks of its screen, once the row has stored the beneficiary in
 * SessionData.
 */
public interface BeneficiaryActionListener {

    void onTransferRequested();

    void onDeleteConfirmed();

    void verifyBeneAccount(String ifsc, String bankId, String guid);
}
