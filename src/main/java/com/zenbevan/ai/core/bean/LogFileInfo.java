/*
 * Describes an uploaded log file. All three values are set once in the constructor, and only
 * getters are exposed, so an instance cannot be changed through this class afterwards.
 */
package com.zenbevan.ai.core.bean;

/**
 * 已上传的日志文件：云存储key、修改时间、本地路径
 */
public class LogFileInfo {
    private String fileKey;
    private long lastModified;
    private String path;

    public LogFileInfo(String fileKey, long lastModified, String path) {
        this.fileKey = fileKey;
        this.lastModified = lastModified;
        this.path = path;
    }

    public String getFileKey() {
        return fileKey;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getPath() {
        return path;
    }
}
