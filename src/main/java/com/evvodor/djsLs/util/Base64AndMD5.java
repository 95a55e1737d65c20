/*
 * Hashes strings with MD5, SHA-256 or SHA-1 and renders the digests as hex text, and encodes
 * strings or byte arrays as Base64. All string inputs are turned into bytes with the platform
 * default charset, so results depend on that charset for non-ASCII text. The MD5 helpers return an
 * empty string or empty array when the algorithm is missing, while the SHA helpers throw a
 * RuntimeException instead. The SHA helpers share bytesToHex for the hex step.
 */
package com.evvodor.djsLs.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Base64AndMD5 {
	public static String stringToBase64(String str) {
			    // Base64.DEFAULT wraps long output with line breaks and ends with a newline, so
			    // the result is not a single clean token.
			    return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
	}
	public static String stringToNoHhBase64(String str) {
	    // Same encoding with every "\n" removed, giving one line suitable for headers or URLs.
	    return Base64.encodeToString(str.getBytes(), Base64.DEFAULT).replace("\n","");
	}
	public static String byteToStringBase64(byte[] str) {
	    return Base64.encodeToString(str, Base64.DEFAULT).replace("\n", "");
	}
	/**
	 * MD5
	 */
	public static String MD5(String msg) {
        try {
            // 创建一个MD5算法对象
            MessageDigest m = MessageDigest.getInstance("MD5");
            // 获得MD5字节数组,16*8=128位
            m.update(msg.getBytes());

            // 转换为16进制字符串
            StringBuffer sb = new StringBuffer();
            byte[] tmpMs = m.digest();
            for (int i = 0; i < tmpMs.length; i++) {
                // Widens the signed byte and shifts negatives into 0–255. For example, byte -1
                // becomes 255 and prints "ff", and byte 10 prints "a" after a "0" pad, giving
                // "0a". Every byte yields two characters, 32 in all.
                int b = tmpMs[i];
                if (b < 0)
                    b = 256 + b;
                if (b < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Only reached when MD5 is unavailable, so callers must treat "" as failure.
        return "";
    }
	
	public static byte[] MD5Bytes(String msg) {
        byte[] b = new byte[] {};
        try {
            // 创建一个MD5算法对象
            MessageDigest m = MessageDigest.getInstance("MD5");
            // 获得MD5字节数组,16*8=128位
            m.update(msg.getBytes());
            // A 16-byte digest on success; the initial empty array is returned on failure.
            b = m.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return b;
    }
	
	public static String MD5Dx(String msg) {
        try {
            // 创建一个MD5算法对象
            MessageDigest m = MessageDigest.getInstance("MD5");
            // 获得MD5字节数组,16*8=128位
            m.update(msg.getBytes());
            // 转换为16进制字符串
            StringBuffer sb = new StringBuffer();
            byte[] tmpMs = m.digest();
            for (int i = 0; i < tmpMs.length; i++) {
                int b = tmpMs[i];
                if (b < 0)
                    b = 256 + b;
                if (b < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(b));
            }
            // Same 32-character hex as MD5, uppercased.
            return sb.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
	
	// 字节数组转换为十六进制字符串（大写）
    private static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // 将字节转换为0-255的整数，再转十六进制（补零确保两位）
            String temp = Integer.toHexString(0xFF & b).toUpperCase();
            if (temp.length() == 1) {
                hex.append('0');
            }
            hex.append(temp);
        }
        return hex.toString();
    }
    
 // 核心SHA-256加密方法
    public static String sha256Encrypt(String plainText) {
        // Returns 64 uppercase hex characters.
        try {
            // 1. 获取SHA-256消息摘要实例
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");

            // 2. 待加密字节数组（使用平台默认编码）
            byte[] inputBytes = plainText.getBytes();

            // 3. 计算哈希值（摘要）
            byte[] hashBytes = messageDigest.digest(inputBytes);

            // 4. 哈希值转十六进制字符串（大写）
            return bytesToHex(hashBytes);

        } catch (NoSuchAlgorithmException e) {
            // 异常处理
            throw new RuntimeException("SHA-256加密失败", e);
        }
    }
    
    // 核心SHA-256加密方法  生成小写的字符串
    public static String sha256EncryptLower(String plainText) {
        // Same digest as sha256Encrypt, lowercased.
        try {
            // 1. 获取SHA-256消息摘要实例
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");

            // 2. 待加密字节数组（使用平台默认编码）
            byte[] inputBytes = plainText.getBytes();

            // 3. 计算哈希值（摘要）
            byte[] hashBytes = messageDigest.digest(inputBytes);

            // 4. 哈希值转十六进制字符串（小写）
            return bytesToHex(hashBytes).toLowerCase();

        } catch (NoSuchAlgorithmException e) {
            // 异常处理
            throw new RuntimeException("SHA-256加密失败", e);
        }
    }
   
    /**
     * SHA-1 加密
     * 对字符串进行SHA-1加密，返回大写的十六进制加密结果
     */
    public static String sha1Encrypt(String plainText) {
        // Returns 40 uppercase hex characters.
        try {
            // 1. 获取SHA-1消息摘要实例
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");

            // 2. 待加密的明文转换为字节数组（使用平台默认编码）
            byte[] inputBytes = plainText.getBytes();

            // 3. 计算SHA-1摘要（加密核心逻辑）
            byte[] hashBytes = messageDigest.digest(inputBytes);

            // 4. 字节数组转换为十六进制字符串（大写）
            return bytesToHex(hashBytes);

        } catch (NoSuchAlgorithmException e) {
            // 捕获SHA-1算法不可用的异常
            throw new RuntimeException("SHA-1加密失败", e);
        }
    }
    

}
