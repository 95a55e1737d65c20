/*
 * Sends each message to logcat under a tag built from one base name, at error, debug or info
 * priority. Then it passes tag and text to LogWriter, which writes to the log file only while file
 * logging is on.
 */
package com.evvodor.djsLs.util;

import android.util.Log;

/**
 * 日志输出：e/d 为通用日志，f 为功能流程，cx 为促销计算，dyj 为打印机。日志开关（BaseApp.isWriteLog）打开时同时写入日志文件。
 */
public class LogUtil {
    private static final String TAG = "djsLs";
    /** logcat 单条约 4K 上限，长文本分段输出。 */
    private static final int MAX_LEN = 3000;

    public static void e(String msg) {
        print(Log.ERROR, TAG, msg);
    }

    public static void d(String msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void f(String msg) {
        print(Log.INFO, TAG + "_f", msg);
    }

    public static void cx(String msg) {
        print(Log.INFO, TAG + "_cx", msg);
    }

    public static void dyj(String msg) {
        print(Log.INFO, TAG + "_dyj", msg);
    }

    /** 长文本（如整单 JSON）完整输出。 */
    public static void logDetail(String msg) {
        print(Log.DEBUG, TAG + "_detail", msg);
    }

    private static void print(int priority, String tag, String msg) {
        // String.valueOf turns null into "null". The text is printed in chunks of up to 3000
        // characters, so 7000 characters print as 3000, 3000 and 1000.
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += MAX_LEN) {
            Log.println(priority, tag, text.substring(i, Math.min(text.length(), i + MAX_LEN)));
        }
        // The loop prints nothing for an empty string, so one empty line is printed here instead.
        if (text.isEmpty()) {
            Log.println(priority, tag, text);
        }
        // 日志记录开关打开时写入日志文件
        LogWriter.writeLogN(tag + " " + text);
    }
}
