/*
 * Static helpers that turn UTF-8 text into Base64 ciphertext and back with AES in three modes. ECB
 * builds a 16-byte key from the UTF-8 bytes of the key string. GCM and CBC instead take a Base64
 * key decoded by loadKey, the format generateKey returns. GCM makes a random IV per call and
 * prefixes it to its output, so decryptGCM needs only the key; CBC needs the same caller-supplied
 * IV on both sides. The encrypt and decrypt methods report bad keys, IVs or data by throwing,
 * never by returning null.
 */
package com.evvodor.djsLs.util;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESEncryptionUtil {
    private static final String ALGORITHM = "AES";
    private static final String ECB_TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String GCM_TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decryptGCM uses this same value to split the IV off the decoded input, so both sides must
     * agree on it.
     */
    private static final int GCM_IV_LENGTH = 12; // 12 bytes = 96 bits
    /**
     * Given in bits, as GCMParameterSpec expects. The cipher appends a tag of this size (16 bytes)
     * to each ciphertext.
     */
    private static final int GCM_TAG_LENGTH = 128; // 16 bytes = 128 bits

    /**
     * 生成AES密钥
     * @param keySize 密钥长度 (128, 192, 256)
     * @return Base64编码的密钥字符串
     */
    public static String generateKey(int keySize) throws Exception {
        if (keySize != 128 && keySize != 192 && keySize != 256) {
            throw new IllegalArgumentException("密钥长度必须是128、192或256位");
        }

        KeyGenerator keyGen = KeyGenerator.getInstance(ALGORITHM);
        keyGen.init(keySize);
        SecretKey secretKey = keyGen.generateKey();
        return Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP);
    }

    /**
     * 从Base64字符串加载密钥
     * @param base64Key Base64编码的密钥
     * @return SecretKey对象
     */
    public static SecretKey loadKey(String base64Key) {
        // Nothing checks the length here; a decoded key that is not 16, 24 or 32 bytes fails later
        // in Cipher.init.
        byte[] decodedKey = Base64.decode(base64Key, Base64.NO_WRAP);
        return new SecretKeySpec(decodedKey, 0, decodedKey.length, ALGORITHM);
    }

    /**
     * AES ECB模式加密
     * @param data 要加密的数据
     * @param base64Key 密钥字符串（按UTF-8字节使用）
     * @return Base64编码的加密数据
     */
    public static String encryptECB(String data, String base64Key) throws Exception {
        // 确保密钥长度正确
        byte[] keyBytes = base64Key.getBytes("UTF-8"); // 使用字符串密钥

        // 确保密钥长度是16字节（128位）
        if (keyBytes.length != 16) {
            byte[] correctKeyBytes = new byte[16];
            if (keyBytes.length < 16) {
                // 如果密钥太短，重复填充
                System.arraycopy(keyBytes, 0, correctKeyBytes, 0, keyBytes.length);
                for (int i = keyBytes.length; keyBytes.length > 0 && i < 16; i++) {
                    correctKeyBytes[i] = keyBytes[i % keyBytes.length];
                }
            } else {
                // 如果密钥太长，截取前16字节
                System.arraycopy(keyBytes, 0, correctKeyBytes, 0, 16);
            }
            keyBytes = correctKeyBytes;
        }

        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ECB_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] encryptedData = cipher.doFinal(data.getBytes("UTF-8"));
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }

    /**
     * 判断字符串是否为Base64格式
     * @param str 要检查的字符串
     * @return 是否为Base64格式
     */
    private static boolean isBase64Format(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        // Base64字符串长度必须是4的倍数
        if (str.length() % 4 != 0) {
            return false;
        }
        // Base64字符集检查
        return str.matches("^[A-Za-z0-9+/]*={0,2}$");
    }

    /**
     * AES ECB模式解密
     * @param encryptedData Base64编码的加密数据
     * @param base64Key 密钥字符串（按UTF-8字节使用）
     * @return 解密后的原始数据
     */
    public static String decryptECB(String encryptedData, String base64Key) throws Exception {
        // 确保密钥长度正确
        byte[] keyBytes = base64Key.getBytes("UTF-8"); // 使用字符串密钥

        // 确保密钥长度是16字节（128位）
        if (keyBytes.length != 16) {
            byte[] correctKeyBytes = new byte[16];
            if (keyBytes.length < 16) {
                // 如果密钥太短，重复填充
                System.arraycopy(keyBytes, 0, correctKeyBytes, 0, keyBytes.length);
                for (int i = keyBytes.length; keyBytes.length > 0 && i < 16; i++) {
                    correctKeyBytes[i] = keyBytes[i % keyBytes.length];
                }
            } else {
                // 如果密钥太长，截取前16字节
                System.arraycopy(keyBytes, 0, correctKeyBytes, 0, 16);
            }
            keyBytes = correctKeyBytes;
        }

        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ECB_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] encryptedBytes = Base64.decode(encryptedData, Base64.NO_WRAP);
        byte[] decryptedData = cipher.doFinal(encryptedBytes);
        return new String(decryptedData, "UTF-8");
    }

    /**
     * AES GCM模式加密
     * @param data 要加密的数据
     * @param base64Key Base64编码的密钥
     * @return Base64编码的加密数据（包含IV）
     */
    public static String encryptGCM(String data, String base64Key) throws Exception {
        SecretKey secretKey = loadKey(base64Key);

        // 生成随机IV
        byte[] iv = new byte[GCM_IV_LENGTH];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);

        Cipher cipher = Cipher.getInstance(GCM_TRANSFORMATION);
        GCMParameterSpec gcmSpec = new GCMParameterSpec(GCM_TAG_LENGTH, iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec);
        byte[] encryptedData = cipher.doFinal(data.getBytes("UTF-8"));

        // 将IV和加密数据合并
        byte[] combined = new byte[iv.length + encryptedData.length];
        System.arraycopy(iv, 0, combined, 0, iv.length);
        System.arraycopy(encryptedData, 0, combined, iv.length, encryptedData.length);

        return Base64.encodeToString(combined, Base64.NO_WRAP);
    }

    /**
     * AES GCM模式解密
     * @param encryptedData Base64编码的加密数据（包含IV）
     * @param base64Key Base64编码的密钥
     * @return 解密后的原始数据
     */
    public static String decryptGCM(String encryptedData, String base64Key) throws Exception {
        SecretKey secretKey = loadKey(base64Key);
        byte[] combined = Base64.decode(encryptedData, Base64.NO_WRAP);

        // 提取IV和加密数据
        byte[] iv = new byte[GCM_IV_LENGTH];
        byte[] encryptedBytes = new byte[combined.length - GCM_IV_LENGTH];
        System.arraycopy(combined, 0, iv, 0, iv.length);
        System.arraycopy(combined, iv.length, encryptedBytes, 0, encryptedBytes.length);

        Cipher cipher = Cipher.getInstance(GCM_TRANSFORMATION);
        GCMParameterSpec gcmSpec = new GCMParameterSpec(GCM_TAG_LENGTH, iv);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec);
        // doFinal checks the tag first; a wrong key or altered data throws AEADBadTagException
        // instead of returning text.
        byte[] decryptedData = cipher.doFinal(encryptedBytes);
        return new String(decryptedData, "UTF-8");
    }

    /**
     * AES CBC模式加密（需要IV）
     * @param data 要加密的数据
     * @param base64Key Base64编码的密钥
     * @param base64IV Base64编码的初始化向量
     * @return Base64编码的加密数据
     */
    public static String encryptCBC(String data, String base64Key, String base64IV) throws Exception {
        SecretKey secretKey = loadKey(base64Key);
        byte[] ivBytes = Base64.decode(base64IV, Base64.NO_WRAP);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
        byte[] encryptedData = cipher.doFinal(data.getBytes("UTF-8"));
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }

    /**
     * AES CBC模式解密（需要IV）
     * @param encryptedData Base64编码的加密数据
     * @param base64Key Base64编码的密钥
     * @param base64IV Base64编码的初始化向量
     * @return 解密后的原始数据
     */
    public static String decryptCBC(String encryptedData, String base64Key, String base64IV) throws Exception {
        SecretKey secretKey = loadKey(base64Key);
        byte[] ivBytes = Base64.decode(base64IV, Base64.NO_WRAP);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        byte[] encryptedBytes = Base64.decode(encryptedData, Base64.NO_WRAP);
        byte[] decryptedData = cipher.doFinal(encryptedBytes);
        return new String(decryptedData, "UTF-8");
    }
}
