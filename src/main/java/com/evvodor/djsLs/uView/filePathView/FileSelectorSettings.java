/*
 * Keeps the file picker configuration in static fields, so every instance writes to the same
 * shared values. FileSelectorActivity reads those values through package-private static getters
 * when it starts. The setters return this so calls can be chained, and values remain in place for
 * later pickers until they are set again.
 */
package com.evvodor.djsLs.uView.filePathView;

import android.os.Environment;

import com.evvodor.djsLs.uView.filePathView.objectsFp.FileInfo;

import java.util.Arrays;
import java.util.List;

/**
 * 文件选择器的设置。调用方只建好设置、不放进 Intent, 所以每个 setter 都写进当前设置(静态),
 * FileSelectorActivity 打开时读取它。选好后以结果码 BACK_WITH_SELECTIONS 返回,
 * 路径列表(ArrayList&lt;String&gt;)放在 FILE_PATH_LIST_REQUEST 里。
 */
public class FileSelectorSettings {

    /** 结果码: 带着选中的路径返回 */
    public static final int BACK_WITH_SELECTIONS = 0x0F5E1;
    /** 结果里的路径列表 */
    public static final String FILE_PATH_LIST_REQUEST = "file_path_list_request";

    private static FileSelectorTheme theme = new FileSelectorTheme();
    /**
     * Defaults to the external storage directory, read once when the class is loaded.
     */
    private static String rootPath = getSystemRootPath();
    private static String title = "";
    /**
     * By default both folders and files may be selected.
     */
    private static List<FileInfo.FileType> fileTypesToSelect = Arrays.asList(FileInfo.FileType.values());
    /**
     * Number of selections at which the picker returns on its own.
     */
    private static int maxFileSelect = 1;

    public static String getSystemRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public FileSelectorSettings setTheme(FileSelectorTheme t) {
        theme = t;
        return this;
    }

    public FileSelectorSettings setRootPath(String path) {
        rootPath = path;
        return this;
    }

    public FileSelectorSettings setTitle(String t) {
        title = t;
        return this;
    }

    public FileSelectorSettings setFileTypesToSelect(FileInfo.FileType... types) {
        // Called with no arguments, this leaves the list empty, and then no entry can be selected.
        fileTypesToSelect = Arrays.asList(types);
        return this;
    }

    public FileSelectorSettings setMaxFileSelect(int max) {
        maxFileSelect = max;
        return this;
    }

    static FileSelectorTheme theme() {
        return theme;
    }

    static String rootPath() {
        return rootPath;
    }

    static String title() {
        return title;
    }

    static boolean canSelect(FileInfo.FileType type) {
        return fileTypesToSelect.contains(type);
    }

    static int maxFileSelect() {
        return maxFileSelect;
    }
}
