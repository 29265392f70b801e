/*
 * Encrypts parentId and the current milliseconds joined by a pipe, so every call yields a
 * different token.
 */
package com.lanbefen.security;

import com.lanbefen.util.DeviceInfo;

/**
 * Makes the Keydata token sent with each request: the user's id and the time, encrypted.
 */
public class TokenGenerator {

    public String generate() {
        return new CryptoHelper().encrypt(DeviceInfo.parentId + "|" + System.currentTimeMillis());
    }
}
