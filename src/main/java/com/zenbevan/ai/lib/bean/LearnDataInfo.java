/*
 * Mutable holder for one export of learned data as raw bytes, its time point and its record count,
 * filled through setters because only the default constructor exists.
 */
package com.zenbevan.ai.lib.bean;

/**
 * 导出的学习数据：数据内容、导出时间点、条数
 */
public class LearnDataInfo {
    private byte[] data;
    private long time;
    private long count;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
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
