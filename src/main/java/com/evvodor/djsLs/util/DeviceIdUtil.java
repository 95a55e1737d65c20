/*
 * Produces a device identifier, caches it in static fields and stores it through SPUtils under one
 * of two keys so later calls return the same value. Both public getters check the static field
 * first, then the SPUtils value, and only then call getNewDeviceId. getNewDeviceId prefers the
 * hardware serial and otherwise hashes the Android ID combined with a UUID built from Build
 * fields. If that hash cannot be made, it falls back to a random UUID.
 */
package com.evvodor.djsLs.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtil {
    /**
     * Used only in the log message of checkPersistenceStoreFeasibility; the string is built once,
     * when the class loads.
     */
    private static final String PERSISTENCE_DEVICE_ID_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/deppon/deviceInfo/DoNotDelete_DPDeviceId.txt";

    private static final String DEVICE_ID_KEY = "DEPPON_DEVICE_ID";
    private static final String PERSISTENCE_DEVICE_ID_KEY = "PERSISTENCE_DEPPON_DEVICE_ID";
    private static final String ANDROID = "A";
    /**
     * Holds the first non-empty ID for the life of the process, so later calls skip SPUtils
     * entirely.
     */
    private static String sDeviceId;
    private static String sPersistenceDeviceId;


    private DeviceIdUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * A stored value wins over a new one, so an ID changes only if both the static field and the
     * SPUtils entry are empty.
     */
    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        //先取缓存文件
        sDeviceId = getDeviceIdFromSP(DEVICE_ID_KEY);
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        } else {
            //生成新设备id并以明文存储
            sDeviceId = getNewDeviceId(context);
            saveToSP(DEVICE_ID_KEY, sDeviceId);
            return sDeviceId;
        }
    }

    /**
     * A non-empty value from SPUtils is written back under the same key before it is returned; an
     * empty one is replaced by a new ID, which is then saved.
     */
    public static String getPersistenceDeviceId(Context context) {
        if (!TextUtils.isEmpty(sPersistenceDeviceId)) {
            return sPersistenceDeviceId;
        }
        //先取缓存文件
        sPersistenceDeviceId = getDeviceIdFromSP(PERSISTENCE_DEVICE_ID_KEY);
        if (!checkPersistenceStoreFeasibility(context)) {
            //不具备存SD卡的条件，以明文存储
            if (TextUtils.isEmpty(sPersistenceDeviceId)) {
                sPersistenceDeviceId = getNewDeviceId(context);
            }
            saveToSP(PERSISTENCE_DEVICE_ID_KEY, sPersistenceDeviceId);
            return sPersistenceDeviceId;
        }
        if (!TextUtils.isEmpty(sPersistenceDeviceId)) {
            //已有ID，重新保存
            saveToSP(PERSISTENCE_DEVICE_ID_KEY, sPersistenceDeviceId);
            return sPersistenceDeviceId;
        } else {
            //生成新设备id并存储
            sPersistenceDeviceId = getNewDeviceId(context);
            saveToSP(PERSISTENCE_DEVICE_ID_KEY, sPersistenceDeviceId);
            return sPersistenceDeviceId;
        }
    }

    /**
     * From API 23 on, it returns false early when WRITE_EXTERNAL_STORAGE is not granted or storage
     * is not mounted; after those checks it logs the path and returns false.
     */
    private static boolean checkPersistenceStoreFeasibility(Context context) {
        //处理外存读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //动态权限
            boolean hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission ||
                    !TextUtils.equals(Environment.getExternalStorageState(),
                            Environment.MEDIA_MOUNTED)) {
                return false;
            }
        }
        //未创建文件，始终视为不可用
        Log.e("FileIOUtils", "create file <" + PERSISTENCE_DEVICE_ID_PATH + "> failed.");
        return false;
    }

    private static void saveToSP(String key, String id) {
        SPUtils.setString(key, id);
    }

    private static String getDeviceIdFromSP(String key) {
        return SPUtils.getString(key, "");
    }

    private static String getNewDeviceId(Context context) {
        // Stays empty on API 29 and above, which sends those devices straight to the hashed ID.
        String SREMI = "";
        try {
            if (Build.VERSION.SDK_INT<=28) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 on, Build.getSerial() needs phone-state permission and throws
                    // SecurityException without it; the catch below leaves the value empty.
                    SREMI = Build.getSerial();
                } else {
                    SREMI = Build.SERIAL;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A real serial is returned as-is, with no "A" prefix, so serial-based and hashed IDs
        // differ in format.
        if (!TextUtils.isEmpty(SREMI) && !TextUtils.equals("unknown",SREMI)){
            return SREMI;
        }
        StringBuilder deviceId = new StringBuilder();

        String androidId = getAndroidId(context);
        String m_szLongID = getDeviceUUID(context).replace("-", "");

        if (androidId != null && androidId.length() > 0) {
            // The "|" separates the Android ID from the UUID part in the hashed input, for example
            // "abc|3f2e…".
            deviceId.append(androidId).append("|");
        }

        if (m_szLongID.length() > 0) {
            deviceId.append(m_szLongID);
        }

        if (deviceId.length() > 0) {
            try {
                byte[] hash = getHashByString(deviceId.toString());
                String sha1 = bytesToHex(hash);
                if (sha1.length() > 0) {
                    // SHA-1 gives 20 bytes, i.e. 40 hex characters, so the result is "A" plus 40
                    // characters.
                    return ANDROID + sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when both inputs are empty or hashing produced no bytes; this value is random
        // and differs on each call.
        return ANDROID + UUID.randomUUID().toString().replace("-", "");
    }

    private static String getAndroidId(Context context) {
        String m_szAndroidID = null;
        try {
            m_szAndroidID = Settings.Secure.getString(context.getContentResolver(), Settings
                    .Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This one fixed value is treated as no Android ID at all.
        if ("9774d56d682e549c".equals(m_szAndroidID)){
            m_szAndroidID="";
        }
        if (m_szAndroidID == null) {
            m_szAndroidID = "";
        }
        return m_szAndroidID;
    }

    private static String getDeviceUUID(Context context) {
        try {
            // Each term is one digit, a field length mod 10; for example, a BOARD of length 7 adds
            // "7", giving "35" plus seven digits.
            String m_szDevIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                    + Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10
                    + Build.ID.length() % 10 + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10;
            String m_szAndroidID = getAndroidId(context);

            // Both int hash codes are sign-extended into the UUID's two longs, so the same device
            // fields always give the same UUID.
            UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(), m_szAndroidID.hashCode());
            return deviceUuid.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static byte[] getHashByString(String s) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            messageDigest.reset();
            messageDigest.update(s.getBytes(StandardCharsets.UTF_8));
            return messageDigest.digest();
        } catch (Exception e) {
            // An empty array makes bytesToHex return "", which sends getNewDeviceId to the
            // random-UUID fallback.
            return "".getBytes();
        }
    }

    /**
     * 将字节转化为16进制字符串
     *
     * @param bytes 字节
     * @return 16进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        // 把数组每一字节换成16进制连成字符串
        int digital;
        for (byte aByte : bytes) {
            digital = aByte;

            // Java bytes are signed, so -1 becomes 255 and is printed as "ff" instead of a
            // negative value.
            if (digital < 0) {
                digital += 256;
            }
            // Pads single-digit values, so byte 10 gives "0a" and every byte takes exactly two
            // characters.
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        // Upper-cases the whole string, so bytes {-1, 10} give "FF0A".
        return md5str.toString().toUpperCase(Locale.CHINA);
    }

}
