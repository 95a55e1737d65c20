/*
 * Applies a locale chosen by the app to Android resources. A listener registered through init
 * supplies the Locale. setApplicationLanguage writes that Locale into the application's Resources,
 * and also into the given context's own Resources when they are a different object. The listener
 * sits in one static field, so calls do nothing until init has run, and they also do nothing when
 * the listener returns null. getSystemLocal reads the first system locale, independent of what was
 * applied.
 */
package com.evvodor.djsLs.util.languageLogcal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 应用语言：init 登记取语言的 LanguageLocalListener，setApplicationLanguage 把它给出的语言设到应用资源上。
 */
public class MultiLanguage {
    private static LanguageLocalListener languageLocalListener;

    public static void init(LanguageLocalListener listener) {
        languageLocalListener = listener;
    }

    public static void setApplicationLanguage(Context context) {
        if (languageLocalListener == null) {
            return;
        }
        Locale locale = languageLocalListener.getSetLanguageLocale(context);
        if (locale == null) {
            return;
        }
        setLocale(context.getApplicationContext().getResources(), locale);
        // Reference comparison: an Activity context can hold its own Resources, which would
        // otherwise keep the previous locale.
        if (context.getResources() != context.getApplicationContext().getResources()) {
            setLocale(context.getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void setLocale(Resources resources, Locale locale) {
        // Copies the current configuration so that only the locale differs in what is written
        // back.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** 系统设置改变（如系统语言）后重新套用应用所选语言 */
    public static void onConfigurationChanged(Context context) {
        setApplicationLanguage(context);
    }

    /** 系统语言（不受应用所选语言影响） */
    public static Locale getSystemLocal(Context context) {
        // Resources.getSystem() reflects the device configuration, not the app-level override set
        // above.
        return getSystemLocal(Resources.getSystem().getConfiguration());
    }

    public static Locale getSystemLocal(Configuration newConfig) {
        return newConfig.getLocales().get(0);
    }
}
