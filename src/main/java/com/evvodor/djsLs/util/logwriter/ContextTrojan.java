/*
 * Android ContentProvider that only captures an application Context and holds a debug flag, both
 * in static fields, for code that has no Context of its own. When the system creates the provider,
 * onCreate stores its Context, and setContext can store one as well. Every data operation returns
 * null or 0, so the provider exposes no data.
 */
package com.evvodor.djsLs.util.logwriter;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ContextTrojan extends ContentProvider {
    // Context
    private static Context context;
    // Debug | Release
    private static volatile boolean debug = false;

    public static Context getApplicationContext() {
        return context;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        ContextTrojan.debug = debug;
    }

    /**
     * @param context
     */
    public static void setContext(Context context) {
        if (null != context) {
            // Keeps the application Context rather than the caller's, so an Activity passed in is
            // not retained; a null argument leaves the stored value unchanged.
            ContextTrojan.context = context.getApplicationContext();
        }
    }

    @Override
    public boolean onCreate() {
        // Overwrites any Context stored earlier through setContext.
        context = getContext();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

}
