/*
 * Has one success and one failure handler per sender or beneficiary operation, plus showError. The
 * five sender fetch, add and update handlers have empty defaults. The sender delete handlers and
 * all the beneficiary handlers are abstract, so every implementer must provide them.
 */
package com.lanbefen.mroaDMT.mroaAddSenderBeneficiary.api;

/**
 * Receives the MROA sender and beneficiary replies, as encrypted bodies, or an error text. A
 * receiver that does not make a request can leave its handlers as they are.
 */
public interface AddSenderBeneficiaryCallback {

    void showError(String message);

    default void onSenderFetched(String value) {
    }

    default void onSenderAdded(String value) {
    }

    default void onSenderAddFailure(String value) {
    }

    default void onSenderUpdated(String value) {
    }

    default void onSenderUpdateFailure(String value) {
    }

    void onSenderDeleted(String value);

    void onSenderDeleteFailure(String value);

    void onBeneficiaryAdded(String value);

    void onBeneficiaryAddFailure(String value);

    void onBeneficiaryUpdated(String value);

    void onBeneficiaryUpdateFailed(String value);

    void onBeneficiaryDeleted(String value);

    void onBeneficiaryDeleteFailure(String value);
}
