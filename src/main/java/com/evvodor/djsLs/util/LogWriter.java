/*
 * Appends timestamped lines to one log file per day under the app's files directory, and can send
 * one day's file to the server. writeLogE always reaches write, while writeLogN does so only when
 * isWriteLog is on. write picks the file from the current date on each call, so lines written
 * after midnight go to the next day's file. uploadLogsManual reads a chosen day's file whole,
 * posts it through RetrofitUtils and reports the outcome through OnUploadLogCallback.
 */
package com.evvodor.djsLs.util;

import android.app.Activity;
import android.content.Context;

import com.evvodor.djsLs.base.BaseApp;
import com.evvodor.djsLs.netWork.RetrofitUtils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 本地日志文件：每天一个文件 files/logs/yyyyMMdd.log。错误日志（writeLogE）总是写入；
 * 一般日志（writeLogN，及 LogUtil 的输出）只在日志记录开关 BaseApp.isWriteLog 打开时写入。
 */
public class LogWriter {
    private static final String LOG_DIR = "logs";

    /** BaseApp.isWriteLog：首页连点版本号切换的日志记录开关 */
    public static boolean isWriteLog() {
        return BaseApp.isWriteLog;
    }

    private static Context appContext() {
        return BaseApp.getInstance();
    }

    public static void writeLogE(String msg) {
        write("E", msg);
    }

    public static void writeLogN(String msg) {
        if (isWriteLog()) {
            write("N", msg);
        }
    }

    /** 某天（yyyyMMdd）的日志文件 */
    public static File getLogFile(Context context, String yyyyMMdd) {
        // The yyyyMMdd string is used as given; nothing checks its form.
        return new File(new File(context.getFilesDir(), LOG_DIR), yyyyMMdd + ".log");
    }

    /**
     * Synchronized so lines from different threads are appended one at a time rather than
     * interleaved.
     */
    private static synchronized void write(String level, String msg) {
        Context context = appContext();
        // A line written before the application instance exists is dropped.
        if (context == null) {
            return;
        }
        Date now = new Date();
        // The file name and the line stamp come from the same Date, so a line always lands in the
        // file of the day its own stamp shows.
        File file = getLogFile(context, new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(now));
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Each line holds the timestamp, the level letter E or N and the message, ending in a
        // newline.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(now)
                + " " + level + " " + msg + "\n";
        // Append mode keeps earlier lines; if the write fails, this line is dropped silently.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(line);
        } catch (IOException ignored) {
        }
    }

    /**
     * 上传某天（yyyyMMdd）的日志文件：商户服务器接口 POS_LOG_INFO（OPER=ADD），日志全文放在 LOG_TXT。
     */
    public static void uploadLogsManual(Activity activity, String yyyyMMdd, final OnUploadLogCallback callback) {
        // onStart comes first, and every path below ends with onComplete after exactly one
        // onSuccess or onError.
        callback.onStart();
        File file = getLogFile(activity, yyyyMMdd);
        // A missing or empty file fails without any network request.
        if (!file.exists() || file.length() == 0) {
            callback.onError("没有" + yyyyMMdd + "的日志");
            callback.onComplete();
            return;
        }
        String text;
        try {
            text = new String(readAll(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            callback.onError("读取日志失败:" + e.getMessage());
            callback.onComplete();
            return;
        }
        // LinkedHashMap keeps the keys in insertion order in the JSON. The mall and POS ids fall
        // back to empty strings when none are stored.
        Map<String, String> post = new LinkedHashMap<>();
        post.put("OPER", "ADD");
        post.put("MALL_ID", SPUtils.getString("mall_id", ""));
        post.put("POS_ID", SPUtils.getString("pos_id", ""));
        post.put("LOG_DATE", yyyyMMdd);
        post.put("LOG_NAME", file.getName());
        post.put("LOG_TXT", text);
        RetrofitUtils.setPostAdMain("POS_LOG_INFO", new Gson().toJson(post), activity, true, new RetrofitUtils.OnSuccessOrError() {
            @Override
            public void Success(String json) {
                callback.onSuccess("日志上传成功");
                callback.onComplete();
            }

            @Override
            public void Error(String msg) {
                callback.onError(msg);
                callback.onComplete();
            }

            @Override
            public void ErrorNoNetWork(String msg) {
                callback.onError(msg);
                callback.onComplete();
            }

            @Override
            public void ErrorTokenFail(String msg) {
                callback.onError(msg);
                callback.onComplete();
            }
        });
    }

    /**
     * Reads the whole file into memory, so the upload size is bounded only by the file's size.
     */
    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }

    public interface OnUploadLogCallback {
        void onStart();

        void onSuccess(String message);

        void onError(String error);

        void onComplete();
    }
}
