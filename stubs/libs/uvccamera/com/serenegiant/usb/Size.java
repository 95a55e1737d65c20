// Stand-in for UVCAndroid's Size (not served): one frame format/size a UVC camera offers.
package com.serenegiant.usb;

import java.util.ArrayList;
import java.util.List;

public class Size {
    /** UVC frame descriptor type: 5 uncompressed (YUYV), 7 MJPEG */
    public int type;
    public int width;
    public int height;
    /** default frame rate */
    public int fps;
    public List<Integer> fpsList;

    public Size(int type, int width, int height, int fps, List<Integer> fpsList) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.fpsList = fpsList != null ? fpsList : new ArrayList<>();
    }

    @Override
    public String toString() {
        return "Size(type=" + type + ", " + width + "x" + height + ", fps=" + fps + ", fpsList=" + fpsList + ")";
    }
}
