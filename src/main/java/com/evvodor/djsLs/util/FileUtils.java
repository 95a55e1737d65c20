/*
 * Resolves the app's storage root, creates the carousel video folder under it, and lists the
 * playable media files in a folder. The root falls back to the internal files directory when no
 * external files directory is returned.
 */
package com.evvodor.djsLs.util;

import com.evvodor.djsLs.base.BaseApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 应用文件目录：根目录为应用的外部文件目录（没有时用内部 files 目录）。
 */
public class FileUtils {
    /**
     * Extensions are lower-cased before lookup, so upper-case extensions such as "PNG" also match.
     */
    private static final List<String> SUPPORTED = Arrays.asList("jpg", "jpeg", "png", "bmp", "gif", "webp", "mp4");

    public static String getRootPath() {
        File dir = BaseApp.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = BaseApp.getInstance().getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /** 副屏轮播视频的保存目录 */
    public static String getSaveVideoFilePath() {
        File dir = new File(getRootPath(), "djsVideo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** 目录下可轮播的图片与 mp4 文件的绝对路径，按文件名排序 */
    public static List<String> getSupportedFiles(String dirPath) {
        List<String> list = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        // listFiles returns null for a missing path or a non-directory, which gives an empty list
        // here.
        if (files == null) {
            return list;
        }
        // Sorting File objects compares path names, which within one folder means file-name order.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            // A dot must come after the first character, so names with no dot and names like
            // ".mp4" are skipped.
            if (file.isFile() && dot > 0 && SUPPORTED.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                list.add(file.getAbsolutePath());
            }
        }
        return list;
    }
}
