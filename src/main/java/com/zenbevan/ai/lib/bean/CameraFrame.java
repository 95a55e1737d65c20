/*
 * Mutable holder for one camera frame passed into recognition. The two-argument constructor sets
 * only format and data, leaving width and height at 0 until the setters run, and toVIVMatBean
 * copies all four fields along with crop = true.
 */
package com.zenbevan.ai.lib.bean;

/**
 * 相机帧：format 3 = RGBA，8 = NV21，22 = JPEG
 */
public class CameraFrame {
    private int format;
    private byte[] data;
    private int width;
    private int height;

    public CameraFrame() {
    }

    public CameraFrame(int format, byte[] data) {
        this.format = format;
        this.data = data;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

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
}
