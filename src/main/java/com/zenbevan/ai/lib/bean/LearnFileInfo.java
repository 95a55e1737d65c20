/*
 * Mutable holder that describes an exported learned-data file by path, time point and record
 * count. It has only the implicit constructor, so every field starts null or 0 and is set through
 * setters.
 */
package com.zenbevan.ai.lib.bean;

/**
 * 导出的学习数据文件：文件路径、导出时间点、条数
 */
public class LearnFileInfo {
    private String filePath;
    private long time;
    private long count;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
