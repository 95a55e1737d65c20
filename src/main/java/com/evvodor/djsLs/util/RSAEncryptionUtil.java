/*
 * Encrypts and decrypts with RSA using PKCS#1 v1.5 padding, and builds keys from Base64 text:
 * X.509 for public keys and PKCS#8 for private ones. The string helpers turn text into UTF-8
 * bytes, run a single Cipher.doFinal, and Base64-encode the result without line breaks; decryption
 * runs the same steps in reverse. A new Cipher and KeyFactory are made on each call, so calls
 * share no state.
 */
package com.evvodor.djsLs.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * @Description: RSA加密
 */
public class RSAEncryptionUtil {

    private static final String ALGORITHM = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    // 加密方法，接收公钥和明文字节数组
    public static byte[] encrypt(byte[] data, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // One doFinal call limits the input to one RSA block: the modulus size in bytes minus 11
        // for the padding, e.g. 245 bytes for a 2048-bit key. Longer data throws.
        return cipher.doFinal(data);
    }

    // 解密方法，接收私钥和密文字节数组
    public static byte[] decrypt(byte[] encryptedData, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(encryptedData);
    }

    // 加载公钥方法，接收字符串形式的公钥，并通过 Base64 解码获得字节数组，再使用 X509EncodedKeySpec 转换为 PublicKey 对象
    public static PublicKey loadPublicKey(String publicKeyString) throws Exception {
        // Expects the Base64 of a DER-encoded key, without PEM header or footer lines.
        byte[] publicKeyBytes = Base64.decode(publicKeyString, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        return keyFactory.generatePublic(keySpec);
    }

    // 加载私钥方法，接收字符串形式的私钥，并通过 Base64 解码获得字节数组，再使用 PKCS8EncodedKeySpec 转换为 PrivateKey 对象
    public static PrivateKey loadPrivateKey(String privateKeyString) throws Exception {
        byte[] privateKeyBytes = Base64.decode(privateKeyString, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        return keyFactory.generatePrivate(keySpec);
    }

    public static String encryptString(String plainText, String publicKeyString) throws Exception {
        PublicKey publicKey = loadPublicKey(publicKeyString);
        byte[] plainTextBytes = plainText.getBytes("UTF-8");
        byte[] encryptedTextBytes = encrypt(plainTextBytes, publicKey);
        return Base64.encodeToString(encryptedTextBytes, Base64.NO_WRAP);
    }

    public static String encryptString(String plainText, PublicKey publicKey) throws Exception {
        byte[] plainTextBytes = plainText.getBytes("UTF-8");
        byte[] encryptedTextBytes = encrypt(plainTextBytes, publicKey);
        return Base64.encodeToString(encryptedTextBytes, Base64.NO_WRAP);
    }

    /**
     * The ciphertext must be the Base64 text made by encryptString, and the private key must pair
     * with the public key used there.
     */
    public static String decryptString(String encryptedText, String privateKeyString) throws Exception {
        PrivateKey privateKey = loadPrivateKey(privateKeyString);
        byte[] encryptedTextBytes = Base64.decode(encryptedText, Base64.NO_WRAP);
        byte[] decryptedTextBytes = decrypt(encryptedTextBytes, privateKey);
        // The cipher strips the padding, so these bytes are exactly the original UTF-8 text.
        return new String(decryptedTextBytes, "UTF-8");
    }

    /**
     * Byte-array form of decryption, for callers that already hold a PrivateKey.
     */
    public static byte[] decryptBytes(byte[] encryptedData,PrivateKey privateKey ) throws Exception {
        return decrypt(encryptedData,privateKey);
    }




}
