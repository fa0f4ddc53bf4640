/*
 * Hashes a string with MD5 and writes the digest as hex.
 */
package com.weldemex.yunketang.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要，支付密码提交前用它转换。
 */
public class MD5Utils {

    /** 字符串的 MD5，32 位小写十六进制。 */
    public static String encryptMD5(String text) {
        try {
            // Reading the text as UTF-8 gives the same digest whatever the device's default
            // charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The 0xff mask makes -1 print as ff, and %02x pads 10 to 0a, so 16 bytes always
                // give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
