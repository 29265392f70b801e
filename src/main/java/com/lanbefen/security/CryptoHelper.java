/*
 * Both directions build a fresh cipher from the same fixed key and IV, so text encrypted here can
 * be decrypted here. Strings go through UTF-8, and the ciphertext through Base64 without line
 * breaks.
 */
package com.lanbefen.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request payloads and decrypts reply bodies: AES in CBC mode, Base64 text. Both
 * methods return an empty string when the text can't be handled.
 */
public class CryptoHelper {

    /**
     * Each constant encodes to 16 bytes: an AES-128 key, and an IV the size of one CBC block.
     */
    private static final byte[] KEY = "lanbefen-request".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "jalbetec-payload".getBytes(StandardCharsets.UTF_8);

    public String encrypt(String text) {
        try {
            byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any exception, including null input, yields an empty string. Callers therefore test
            // for "" instead of catching errors.
            return "";
        }
    }

    public String decrypt(String text) {
        try {
            byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a wrong padding or a null text all end here, so an empty result cannot
            // be told apart from an empty plaintext.
            return "";
        }
    }

    /**
     * A new Cipher is made on every call because a Cipher holds per-operation state.
     */
    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
