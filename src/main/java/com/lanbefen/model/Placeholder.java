package com.lanbefen.model;

/**
 * Holds no state. Callers of getData get an exception and never a value.
 */
public class Placeholder {

    public String getData() {
        // Always throws a NullPointerException.
        throw null;
    }
}
