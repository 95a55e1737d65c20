/*
 * Persists the skin index through a lazily created singleton bound to the context from BaseApp,
 * using a private SharedPreferences file. Reads fall back to QDSkinManager.SKIN_DEFAULT when
 * nothing was saved. Writes use apply, so they reach disk asynchronously.
 */
package com.evvodor.djsLs.util.qmUi;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvodor.djsLs.base.BaseApp;

/**
 * 皮肤序号的本地保存（QDSkinManager 的 1-8）。
 */
public class QDPreferenceManager {
    private static final String PREFERENCE_NAME = "qd_preference";
    private static final String KEY_SKIN_INDEX = "app_skin_index";
    private static QDPreferenceManager instance;
    private final SharedPreferences preferences;

    private QDPreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; BaseApp.getInstance()
     * must return a usable context by then.
     */
    public static synchronized QDPreferenceManager getInstance() {
        if (instance == null) {
            instance = new QDPreferenceManager(BaseApp.getInstance());
        }
        return instance;
    }

    public int getSkinIndex() {
        return preferences.getInt(KEY_SKIN_INDEX, QDSkinManager.SKIN_DEFAULT);
    }

    /**
     * No range check: any int is stored and later returned as is.
     */
    public void setSkinIndex(int index) {
        preferences.edit().putInt(KEY_SKIN_INDEX, index).apply();
    }
}
