/*
 * Callback contract that returns the Locale an implementer wants applied for a given Context.
 */
package com.evvodor.djsLs.util.languageLogcal;

import android.content.Context;

import java.util.Locale;

public interface LanguageLocalListener {
    Locale getSetLanguageLocale(Context context);
}
