/*
 * Turns the app's stored language choice into a language tag or a Locale, and records the device
 * locale, reading and writing everything through the SPLanguageUtil singleton. The choice is an
 * int: 0 follows the system, 1 and 2 pick fixed languages, and any other value falls to each
 * method's default. For choice 0 the result is whatever locale saveSystemCurrentLanguage last
 * stored, or English if it was never called in this process.
 */
package com.evvodor.djsLs.util.languageLogcal;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocalManageUtil {
    private static final String TAG = "LocalManageUtil";
    /**
     * 获取系统语言
     */
    public static Locale getSystemLocale(Context context) {
        // Reads the cached in-memory copy held by SPLanguageUtil, not the live Configuration.
        return SPLanguageUtil.getInstance(context).getSystemCurrentLocal();
    }

    /**
     * 获取当前手机的语言，注意是字符串
     * @param context
     * @return 当前语言字符串
     */
    public static String getSystemLanguageString(Context context) {
        // Locale.toString yields forms such as "zh_CN" or "en".
        String locale = context.getResources().getConfiguration().locale.toString();
        return locale;
    }

    /**获取当前需要设置的语言，也是字符串
     * 根据sp中获取的语种类型，进行判断设置相应的语言
     * @param context
     * @return 同上
     */
    public static String getSelectLanguage(Context context) {
        String language = "";
        int lx = SPLanguageUtil.getInstance(context).getSelectLanguage();
        // Example: stored 2 gives "tw", while stored 5 or -1 falls to the default "en".
        switch (lx) {
            case 0:
                language = "auto";
                break;
            case 1:
                language = "cn";
                break;
            case 2:
                language = "tw";
                break;
            default:
                language = "en";
        }
        return language;
    }

    public static Locale getSetLanguageLocale(Context context) {
        Locale locale = Locale.CHINA;
        int lx = SPLanguageUtil.getInstance(context).getSelectLanguage();
        // Stored 2 resolves to Locale.ENGLISH and any unknown value to Locale.CHINA, so stored 7
        // gives CHINA.
        switch (lx) {
            case 0:
                locale = LocalManageUtil.getSystemLocale(context);
                break;
            case 1:
                locale = Locale.CHINA;
                break;
            case 2:
                locale = Locale.ENGLISH;
                break;
            default:
                locale = Locale.CHINA;
        }
        return locale;
    }

    /**
     * 保存系统语言
     */
    public static void saveSystemCurrentLanguage(Context context) {
        SPLanguageUtil.getInstance(context).setSystemCurrentLocal(MultiLanguage.getSystemLocal(context));
    }

    /**
     * 保存系统语言
     */
    public static void saveSystemCurrentLanguage(Context context, Configuration newConfig) {
        SPLanguageUtil.getInstance(context).setSystemCurrentLocal(MultiLanguage.getSystemLocal(newConfig));
    }

    /**
     * 保存已选中语言
     */
    public static void saveSelectLanguage(Context context, int select) {
        // The choice is stored before MultiLanguage.setApplicationLanguage runs, so any read of
        // getSelectLanguage from that point returns select.
        SPLanguageUtil.getInstance(context).saveLanguage(select);
        MultiLanguage.setApplicationLanguage(context);
    }
}
