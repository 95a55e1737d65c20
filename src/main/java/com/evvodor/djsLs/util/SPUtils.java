package com.evvodor.djsLs.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 作用：SharedPreferences 封装
 **/
public class SPUtils {
    /**
     * Both fields stay null until setSharedPreferencesName runs, so every other method throws
     * NullPointerException if called earlier. All setters share this single editor.
     */
    public static SharedPreferences sha;
    public static SharedPreferences.Editor editor;

    /**
     * 文件名
     *
     * @param sharedPreferencesName
     * @param context
     */
    public static void setSharedPreferencesName(String sharedPreferencesName, Context context) {
        // 文件名, 文件的操作模式
        sha = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        // Calling this again sends every later read and write to the new file, and the editor is
        // replaced along with it.
        editor = sha.edit();
    }

    /**
     * 储存数据
     *
     * @param key
     * @param value
     */
    public static void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread; its boolean result is discarded.
        editor.commit();
    }

    /**
     * 储存数据
     *
     * @param key
     * @param value
     */
    public static void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 储存数据
     *
     * @param key
     * @param value
     */
    public static void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 储存数据
     *
     * @param key
     * @param value
     */
    public static void setFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * 清空所有数据
     */
    public static void removeAll() {
        editor.clear();
        editor.commit();
    }
    public static void remove() {
        try {
            // Stores empty strings instead of removing the keys, so later getString calls return
            // "" rather than the caller's default. The literals must match the SPKeyName values.
            editor.putString("pay_org_id", "");
            editor.putString("pay_org_id", "");
            editor.putString("pay_mch_id", "");
            editor.putString("pay_app_id", "");
            editor.putString("pay_boss_phone", "");
            editor.putString("pay_zh_id", "");
            editor.putString("prv_key", "");
            editor.putString("pay_app_sk", "");
            editor.putString("pay_mch_mall_id", "");
            editor.putString("alipay_id", "");
            editor.putString("alipay_store_id", "");
            editor.putString("pay_zh_name", "");
            editor.putString("pay_url", "");
            //这些值设置默认值
            editor.commit();
        } catch (Exception e) {
            // A failed commit returns false instead of throwing. Only runtime errors, such as an
            // editor that was never set, reach this catch.
            e.printStackTrace();
        }
    }
    /**
     * 获取保存的数据
     *
     * @param key      键
     * @param defValue 如果sp中键不存在, 那么返回默认值
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return sha.getBoolean(key, defValue);
    }

    /**
     * 获取保存的数据
     *
     * @param key      键
     * @param defValue 如果sp中键不存在, 那么返回默认值
     */
    public static String getString(String key, String defValue) {
        return sha.getString(key, defValue);
    }

    /**
     * 获取保存的数据
     *
     * @param key      键
     * @param defValue 如果sp中键不存在, 那么返回默认值
     */
    public static int getInt(String key, int defValue) {
        return sha.getInt(key, defValue);
    }

    /**
     * 获取保存的数据
     *
     * @param key      键
     * @param defValue 如果sp中键不存在, 那么返回默认值
     */
    public static float getFloat(String key, float defValue) {
        return sha.getFloat(key, defValue);
    }

    /**
     * 删除指定key
     *
     * @param key 键
     */
    public static void delete(String key) {
        editor.remove(key);
        editor.commit();
    }
}
