/*
 * Encrypts and decrypts UTF-8 text with DESede in ECB mode with PKCS5 padding, and exchanges the
 * ciphertext as hex. Both directions derive the 24-byte key the same way in keySpec, so both sides
 * must use the same key string.
 */
package com.evvodor.djsLs.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES (DESede/ECB/PKCS5Padding) 加解密, 密文为十六进制字符串 (汇利宝支付的报文体)。
 * 密钥按 UTF-8 字节使用: 不足 24 字节时循环补足, 超出时取前 24 字节。
 */
public class TripleDESUtil {
    private static final String ALGORITHM = "DESede";
    private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

    /**
     * 加密
     *
     * @param data 明文
     * @param key  密钥
     * @return 大写十六进制密文
     */
    public static String encryptHex(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(out.length * 2);
        for (byte b : out) {
            // Masking with 0xff keeps negative bytes to two digits, so -1 prints as FF.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * 解密
     *
     * @param hex 十六进制密文 (大小写均可)
     * @param key 密钥
     * @return 明文
     */
    public static String decryptHex(String hex, String key) throws Exception {
        byte[] in = new byte[hex.length() / 2];
        for (int i = 0; i < in.length; i++) {
            // Each pair of hex digits becomes one byte; a byte value above 127 wraps to a negative
            // byte.
            in[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        // doFinal throws on bad padding or a wrong key, and the exception passes to the caller.
        return new String(cipher.doFinal(in), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec(String key) {
        byte[] raw = key.getBytes(StandardCharsets.UTF_8);
        if (raw.length == 0) {
            throw new IllegalArgumentException("3DES密钥为空");
        }
        // For example, a 10-byte key fills positions 0–9 and 10–19, then its first 4 bytes fill
        // positions 20–23.
        byte[] k = new byte[24];
        for (int i = 0; i < k.length; i++) {
            k[i] = raw[i % raw.length];
        }
        return new SecretKeySpec(k, ALGORITHM);
    }
}
