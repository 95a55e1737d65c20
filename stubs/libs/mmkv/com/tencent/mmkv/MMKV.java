// Stand-in for MMKV (served only as native code): a key-value store on Android's
// SharedPreferences, one preferences file "mmkv_<mmapID>" per instance. Doubles are kept as their
// long bits, Parcelables as the Base64 of their marshalled Parcel (read back through the class's
// CREATOR). A stored value that cannot be read back is a corrupt entry: the MMKVHandler is asked
// (onMMKVCRCCheckFail) and OnErrorDiscard drops it. Log lines go to the handler when it asks for
// them, else to android.util.Log.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import java.util.Set;

public class MMKV {

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static Context appContext;
    private static String rootDir;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;
    private static MMKVHandler handler;

    private final String mmapID;
    private final SharedPreferences prefs;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
        prefs = appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
    }

    /** No native library to load: the loader is not called. Returns rootDir. */
    public static String initialize(Context context, String rootDir, LibLoader loader,
                                    MMKVLogLevel logLevel, MMKVHandler handler) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // rootDir is only logged and returned, and values go to SharedPreferences instead, unlike
        // MMKV, which keeps its mmap files under that directory.
        MMKV.rootDir = rootDir;
        MMKV.logLevel = logLevel == null ? MMKVLogLevel.LevelInfo : logLevel;
        MMKV.handler = handler;
        log(MMKVLogLevel.LevelInfo, "initialize", "root dir: " + rootDir);
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(mmapID);
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    private static void log(MMKVLogLevel level, String function, String message) {
        if (level.ordinal() < logLevel.ordinal()) return;
        MMKVHandler h = handler;
        if (h != null && h.wantLogRedirecting()) {
            h.mmkvLog(level, "MMKV.java", 0, function, message);
        } else {
            // Every level is written with Log.i here, whereas MMKV logs each level at its matching
            // Android priority.
            Log.i("MMKV", "<" + function + "> " + message);
        }
    }

    /**
     * MMKV asks onMMKVCRCCheckFail when a whole file fails its checksum on load; this stub asks it
     * for a single key whose read fails, and discarding drops only that key.
     */
    private void corrupt(String key, Exception e) {
        log(MMKVLogLevel.LevelError, "decode", mmapID + ": cannot read [" + key + "]: " + e);
        MMKVHandler h = handler;
        if (h == null || h.onMMKVCRCCheckFail(mmapID) == MMKVRecoverStrategic.OnErrorDiscard) {
            prefs.edit().remove(key).apply();
        }
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
        return true;
    }

    public boolean encode(String key, double value) {
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
            return true;
        }
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            prefs.edit().putString(key, Base64.encodeToString(p.marshall(), Base64.NO_WRAP)).apply();
        } finally {
            p.recycle();
        }
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return prefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            corrupt(key, e);
            return defaultValue;
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return prefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            corrupt(key, e);
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return prefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            corrupt(key, e);
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        try {
            return prefs.getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            corrupt(key, e);
            return defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        if (!prefs.contains(key)) return defaultValue;
        try {
            return Double.longBitsToDouble(prefs.getLong(key, 0L));
        } catch (ClassCastException e) {
            corrupt(key, e);
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            corrupt(key, e);
            return defaultValue;
        }
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        try {
            return prefs.getStringSet(key, defaultValue);
        } catch (ClassCastException e) {
            corrupt(key, e);
            return defaultValue;
        }
    }

    /** The value rebuilt through tClass's CREATOR, or null when absent or unreadable. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String data;
        try {
            data = prefs.getString(key, null);
        } catch (ClassCastException e) {
            corrupt(key, e);
            return null;
        }
        if (data == null) return null;
        Parcel p = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(p);
        } catch (Exception e) {
            corrupt(key, e);
            return null;
        } finally {
            p.recycle();
        }
    }

    /** Removes the key; the returned editor has already been applied. */
    public SharedPreferences.Editor remove(String key) {
        // In MMKV the returned editor is the instance itself and writes at once; edits chained
        // onto this editor are kept only if it is applied or committed again.
        SharedPreferences.Editor editor = prefs.edit().remove(key);
        editor.apply();
        return editor;
    }

    /** Removes every key of this instance; the returned editor has already been applied. */
    public SharedPreferences.Editor clear() {
        SharedPreferences.Editor editor = prefs.edit().clear();
        editor.apply();
        return editor;
    }
}
