/*
 * Decrypts a Base64 license string with an RSA private key, stored as a PKCS#8 Base64 constant,
 * and returns UTF-8 text. The ciphertext is cut into blocks the size of the key's modulus, each
 * block is decrypted separately, and the outputs are joined. Input and key are checked first.
 * Every failure, including exceptions from Base64, key parsing or the cipher, becomes an
 * SDKException with code -1.
 */
package com.zenbevan.ai.core.utils;

import android.util.Base64;

import com.zenbevan.ai.core.exception.SDKException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 许可证解密：服务器下发的license为Base64编码的RSA密文（PKCS#1填充，按密钥长度分段），
 * 用SDK内置的私钥解出许可JSON。
 */
public final class RSAUtils {
    /**
     * SDK内置私钥（PKCS#8，Base64）。厂商的私钥不在本仓库中，未内置时许可证无法解密。
     */
    private static final String PRIVATE_KEY = null;

    private RSAUtils() {
    }

    public static String decryptWithPrivateKey(String data) {
        if (data == null || data.isEmpty()) {
            throw new SDKException(-1, "license为空");
        }
        if (PRIVATE_KEY == null) {
            throw new SDKException(-1, "缺少许可证私钥，无法解密license");
        }
        try {
            byte[] keyBytes = Base64.decode(PRIVATE_KEY, Base64.NO_WRAP);
            // The cast exposes the modulus that the block size below is derived from.
            RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] encrypted = Base64.decode(data, Base64.NO_WRAP);
            // A 2048-bit key gives 256-byte blocks, so 512 bytes of ciphertext take two doFinal
            // calls.
            int block = key.getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < encrypted.length; offset += block) {
                // Math.min lets a final short block through, and doFinal resets the cipher so the
                // next block can use it.
                out.write(cipher.doFinal(encrypted, offset, Math.min(block, encrypted.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new SDKException(-1, "license解密失败:" + e.getMessage());
        }
    }
}
