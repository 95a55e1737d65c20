/*
 * Encrypts and decrypts with RSA using PKCS#1 v1.5 padding on the platform JCE provider, after
 * turning Base64 key text into key objects. encryptString chains loadPublicKey, encrypt and Base64
 * encoding, and returns the ciphertext as a single-line string. The class keeps no state: each
 * call builds its own Cipher and KeyFactory.
 */
package com.evvodor.djsLs.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    private static final String ALGORITHM = "RSA";
    /**
     * ECB here means one RSA block per doFinal call. With PKCS#1 padding, a 2048-bit key takes at
     * most 256 - 11 = 245 input bytes and always gives 256 output bytes. Longer input makes
     * doFinal throw.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    // 加密方法
    public static byte[] encrypt(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    // 解密方法
    public static byte[] decrypt(byte[] encryptedData, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(encryptedData);
    }

    // 从Base64字符串加载公钥
    public static PublicKey loadPublicKey(String base64PublicKey) throws Exception {
        byte[] keyBytes = Base64.decode(base64PublicKey, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        return keyFactory.generatePublic(keySpec);
    }

    // 从Base64字符串加载私钥
    public static PrivateKey loadPrivateKey(String base64PrivateKey) throws Exception {
        byte[] keyBytes = Base64.decode(base64PrivateKey, Base64.DEFAULT);
        // Expects PKCS#8 DER bytes. A key in the older RSA-only PKCS#1 layout fails here with an
        // InvalidKeySpecException.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        return keyFactory.generatePrivate(keySpec);
    }

    // 将字符串加密并转换为Base64输出
    public static String encryptString(String plainText, String base64PublicKey) throws Exception {
        PublicKey publicKey = loadPublicKey(base64PublicKey);
        // The size limit counts UTF-8 bytes, not characters. Chinese text takes three bytes per
        // character, so a 2048-bit key fits about 81 such characters.
        byte[] encryptedBytes = encrypt(plainText.getBytes("UTF-8"), publicKey);
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }

    /**
     * Works like the overload above but takes a key the caller has already parsed, so repeated
     * encryption skips Base64 decoding and KeyFactory work.
     */
    public static String encryptString(String plainText, PublicKey publicKey) throws Exception {
        byte[] encryptedBytes = encrypt(plainText.getBytes("UTF-8"), publicKey);
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
    }
}
