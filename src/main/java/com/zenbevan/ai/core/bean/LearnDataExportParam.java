/*
 * Mutable parameter object for a learning-data export. The caller sets mode and path. timestamp
 * and count stay 0 until something writes them back through their setters, so reading them before
 * the export gives 0.
 */
package com.zenbevan.ai.core.bean;

/**
 * 学习数据导出参数；导出后timestamp、count由引擎回填
 */
public class LearnDataExportParam {
    private int mode;
    private String path;
    private long timestamp;
    private long count;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
