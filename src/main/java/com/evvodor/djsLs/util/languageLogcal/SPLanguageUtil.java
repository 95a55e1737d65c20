/*
 * Process-wide singleton that keeps the app's language choice in SPUtils under key "yy_lx"
 * (default 1) and keeps the device locale in memory only.
 */
package com.evvodor.djsLs.util.languageLogcal;

import android.content.Context;

import com.evvodor.djsLs.util.SPUtils;

import java.util.Locale;

public class SPLanguageUtil {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SPLanguageUtil instance;

    /**
     * Not persisted: it resets to ENGLISH at each process start until setSystemCurrentLocal is
     * called.
     */
    private Locale systemCurrentLocal = Locale.ENGLISH;

    private SPLanguageUtil(Context context) {

    }

    public static SPLanguageUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SPLanguageUtil.class) {
                if (instance == null) {
                    instance = new SPLanguageUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * 保存已选中的语言
     */
    public void saveLanguage(int language) {
        //0:跟随系统；1:中文；2：英文；
        SPUtils.setInt("yy_lx", language);
    }

    /**
     * 获取APP当前选择的语言类型
     */
    public int getSelectLanguage() {
        // 0:跟随系统；1:中文；2：英文；默认中文
        return SPUtils.getInt("yy_lx", 1);

    }

    public Locale getSystemCurrentLocal() {
        return systemCurrentLocal;
    }

    public void setSystemCurrentLocal(Locale locale) {
        this.systemCurrentLocal = locale;
    }
}
