/*
 * Stateless checks on whole strings. The pattern checks use String.matches, so the entire value
 * must match and spaces around it fail.
 */
package com.lanbefen.util;

/**
 * Checks the text of form fields and stored values. Each check is false for null.
 */
public class InputValidator {

    public boolean isValid(String value) {
        // Rejects blank text and also the four-letter text "null".
        return value != null && !value.trim().isEmpty() && !value.equals("null");
    }

    public boolean isValidMobile(String value) {
        return value != null && value.matches("[0-9]{10}");
    }

    public boolean isValidPinCode(String value) {
        return value != null && value.matches("[0-9]{6}");
    }

    public boolean isValidIfsc(String value) {
        // Eleven characters: four letters, a zero, then six letters or digits; for example
        // ABCD0123456 passes.
        return value != null && value.matches("[A-Za-z]{4}0[A-Za-z0-9]{6}");
    }

    public boolean isValidAccountNumber(String value) {
        // Nine to eighteen digits, with no spaces or separators.
        return value != null && value.matches("[0-9]{9,18}");
    }
}
