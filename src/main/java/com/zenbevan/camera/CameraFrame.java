/*
 * Mutable result of CameraServiceHelper.getFrameData. Its data is either the helper's cached frame
 * array itself or a freshly converted array, depending on whether the requested format matched the
 * cached one.
 */
package com.zenbevan.camera;

/**
 * 相机服务客户端取到的一帧：数据、宽、高、格式（3 = RGBA，8 = NV21）
 */
public class CameraFrame {
    private byte[] data;
    private int width;
    private int height;
    private int format;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }
}
