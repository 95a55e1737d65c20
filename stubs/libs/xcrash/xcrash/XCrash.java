// Stand-in for xCrash (served only as native code): Java crashes only. init installs an uncaught-
// exception handler that writes the crash (time, app version, thread, stack trace) to
// <logDir>/tombstone_<time>_<appVersion>__<process>.java.xcrash (logDir defaults to
// <filesDir>/tombstones), calls the Java callback with that path, then hands the crash on to the
// previous handler when javaRethrow is set. Native crashes and ANRs are not watched, so their
// callbacks are kept but never called.
package xcrash;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class XCrash {
    private static boolean initialized;

    private XCrash() {
    }

    /**
     * Only these settings exist here; the library's InitParameters has many more, such as log
     * count limits and logcat line counts.
     */
    public static class InitParameters {
        String appVersion;
        String logDir;
        boolean javaRethrow = true;
        boolean nativeRethrow = true;
        boolean anrRethrow = true;
        ICrashCallback javaCallback;
        ICrashCallback nativeCallback;
        ICrashCallback anrCallback;

        public InitParameters setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public InitParameters setLogDir(String logDir) {
            this.logDir = logDir;
            return this;
        }

        public InitParameters setJavaRethrow(boolean rethrow) {
            javaRethrow = rethrow;
            return this;
        }

        public InitParameters setJavaCallback(ICrashCallback callback) {
            javaCallback = callback;
            return this;
        }

        public InitParameters setNativeRethrow(boolean rethrow) {
            nativeRethrow = rethrow;
            return this;
        }

        public InitParameters setNativeCallback(ICrashCallback callback) {
            nativeCallback = callback;
            return this;
        }

        public InitParameters setAnrRethrow(boolean rethrow) {
            anrRethrow = rethrow;
            return this;
        }

        public InitParameters setAnrCallback(ICrashCallback callback) {
            anrCallback = callback;
            return this;
        }
    }

    /** 0 on success (also when already initialised). */
    public static synchronized int init(Context ctx, InitParameters params) {
        if (initialized) return 0;
        initialized = true;
        final InitParameters p = params != null ? params : new InitParameters();
        final File dir = new File(p.logDir != null ? p.logDir : new File(ctx.getFilesDir(), "tombstones").getPath());
        final String version = p.appVersion != null ? p.appVersion : "unknown";
        final String process = Application.getProcessName() != null ? Application.getProcessName() : ctx.getPackageName();
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try {
                Date now = new Date();
                dir.mkdirs();
                File log = new File(dir, "tombstone_" + String.format(Locale.US, "%020d", now.getTime() * 1000)
                        + "_" + version + "__" + process + ".java.xcrash");
                try (PrintWriter w = new PrintWriter(new FileWriter(log))) {
                    w.println("Crash type: 'java'");
                    w.println("Crash time: '" + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(now) + "'");
                    w.println("App version: '" + version + "'");
                    w.println("pname: '" + process + "', tname: '" + thread.getName() + "'");
                    w.println();
                    w.println("java stacktrace:");
                    e.printStackTrace(w);
                }
                // The second argument is always null here, and a failed write skips the callback;
                // the library then calls it with the crash text as emergency.
                if (p.javaCallback != null) p.javaCallback.onCrash(log.getAbsolutePath(), null);
            } catch (Throwable t) {
                Log.e("xcrash", "writing the crash log failed", t);
            }
            if (p.javaRethrow && previous != null) previous.uncaughtException(thread, e);
        });
        // Always 0 in this stub; the library's init returns a nonzero error code when setup fails.
        return 0;
    }
}
