/*
 * Symmetric encryption for request strings. The key string is hashed with MD5 into an AES key.
 * Text is encrypted as UTF-8 bytes and returned as single-line Base64, and decode reverses both
 * steps. Each instance holds only the derived key, and a fresh Cipher is created on every call, so
 * no cipher state carries over between calls.
 */
package com.ralvavia.app.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求数据的加解密: AES, 密钥是 key 的 MD5, 结果用 Base64 表示
 */
public final class CryptoUtils {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 密码加密用的 key
     */
    public static final String passwordKey = "ddfafa_login_password";

    private final SecretKeySpec secretKey;

    private CryptoUtils(String key) {
        try {
            // MD5 always yields 16 bytes, so a key string of any length becomes a 128-bit AES key.
            secretKey = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(UTF_8)), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Both factories build a new instance, so the MD5 derivation runs again on every call.
     */
    public static CryptoUtils getInstance(String key) {
        return new CryptoUtils(key);
    }

    public static CryptoUtils getCipher(String key) {
        return new CryptoUtils(key);
    }

    /**
     * Failures, including bad padding on decrypt, surface as an unchecked IllegalStateException
     * rather than a checked exception.
     */
    private byte[] run(int mode, byte[] input) {
        try {
            final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, secretKey);
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encode(String text) {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, text.getBytes(UTF_8)), Base64.NO_WRAP);
    }

    /**
     * The input must be Base64 produced by encode with the same key string. Otherwise decryption
     * fails with IllegalStateException.
     */
    public String decode(String text) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP)), UTF_8);
    }
}
