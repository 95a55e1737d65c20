/*
 * Computes MD5 digests of strings, byte arrays and files, hashing text as UTF-8. Hex output comes
 * from one shared lowercase table, which md5 then upper-cases. Each call creates its own
 * MessageDigest, so no digest state is shared between calls.
 */
package com.zenbevan.ai.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要：md5()为大写十六进制，md5DigestAsHex()与getFileMD5()为小写十六进制
 */
public final class MD5Utils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private MD5Utils() {
    }

    public static String md5(String text) {
        // A null string is hashed as empty input rather than yielding null, unlike the byte[]
        // overload.
        String hex = md5(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
        return hex == null ? "" : hex;
    }

    public static String md5(byte[] data) {
        if (data == null) {
            return null;
        }
        // Upper-casing the same lowercase hex is the only difference from md5DigestAsHex for equal
        // input.
        return toHex(digest().digest(data)).toUpperCase();
    }

    public static String md5DigestAsHex(String text) {
        return toHex(digest().digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8)));
    }

    public static String getFileMD5(File file) {
        // Returns null for null, for a missing path or a directory, and for any read error.
        if (file == null || !file.isFile()) {
            return null;
        }
        MessageDigest md = digest();
        try (InputStream in = new FileInputStream(file)) {
            // Reads in 8 KB chunks instead of loading the whole file.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return toHex(md.digest());
    }

    private static MessageDigest digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this wraps a checked exception that
            // should not occur.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Shift then mask with 0x0f to drop sign extension: byte 0xAB (-85) maps to HEX[10]
            // and HEX[11], giving "ab".
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
