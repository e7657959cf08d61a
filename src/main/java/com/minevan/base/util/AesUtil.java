/*
 * Encrypts a UTF-8 string with AES in ECB mode with PKCS5 padding and returns the ciphertext as
 * single-line Base64, or null on any failure.
 */
package com.minevan.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding 加密，结果为 Base64 文本；密钥按 UTF-8 取前 16 字节（不足补 0）
 */
public class AesUtil {

    public static String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Example: a 3-byte key gets 13 zero bytes appended; a 20-byte key, or six three-byte
            // Chinese characters (18 bytes), is cut to 16 bytes, which selects AES-128.
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            // NO_WRAP keeps the Base64 output on one line with no trailing newline.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // A null content or key, or any cipher error, is logged and turned into null.
            LogUtil.e(e.getMessage());
            return null;
        }
    }
}
