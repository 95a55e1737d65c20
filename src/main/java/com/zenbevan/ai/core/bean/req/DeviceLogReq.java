/*
 * Plain holder for a device log file's path, a signature string and its size as a long; the
 * constructor sets all three and the setters can replace any of them later.
 */
package com.zenbevan.ai.core.bean.req;

public class DeviceLogReq {
    private String path;
    private String fileSign;
    private long fileSize;

    public DeviceLogReq(String path, String fileSign, long fileSize) {
        this.path = path;
        this.fileSign = fileSign;
        this.fileSize = fileSize;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileSign() {
        return fileSign;
    }

    public void setFileSign(String fileSign) {
        this.fileSign = fileSign;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
