/*
 * Records a File's name, absolute path and directory flag at construction. The picker uses the
 * flag to decide between opening the entry and selecting it.
 */
package com.evvodor.djsLs.uView.filePathView.objectsFp;

import java.io.File;

/**
 * 文件选择器里的一项: 文件夹或文件。
 */
public class FileInfo {

    public enum FileType {
        Folder,
        File
    }

    private final String fileName;
    private final String filePath;
    private final FileType fileType;

    public FileInfo(File file) {
        this.fileName = file.getName();
        this.filePath = file.getAbsolutePath();
        // Anything that is not a directory counts as File, including a path that does not exist.
        this.fileType = file.isDirectory() ? FileType.Folder : FileType.File;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public FileType getFileType() {
        return fileType;
    }
}
