/*
 * Parcelable preview request made of width, height and frame rate, passed between processes and
 * compared by value on all three fields.
 */
package com.zenbevan.ai.lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相机预览参数：宽、高、帧率
 */
public class CameraParameter implements Parcelable {
    private int width;
    private int height;
    private int fps;

    public CameraParameter() {
    }

    /**
     * The read order width, height, fps must match writeToParcel.
     */
    protected CameraParameter(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        fps = in.readInt();
    }

    /**
     * Static CREATOR field that Parcelable needs to rebuild instances and arrays.
     */
    public static final Creator<CameraParameter> CREATOR = new Creator<CameraParameter>() {
        @Override
        public CameraParameter createFromParcel(Parcel in) {
            return new CameraParameter(in);
        }

        @Override
        public CameraParameter[] newArray(int size) {
            return new CameraParameter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes width, height and fps in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(fps);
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

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraParameter)) return false;
        CameraParameter that = (CameraParameter) o;
        // Two values are equal only when all three numbers match; hashCode uses the same three
        // fields, so the two stay consistent.
        return width == that.width && height == that.height && fps == that.fps;
    }

    @Override
    public int hashCode() {
        // Base-31 polynomial hash. For example, 640x480 at 30 fps gives (640*31 + 480)*31 + 30 =
        // 629950.
        return (width * 31 + height) * 31 + fps;
    }

    @Override
    public String toString() {
        return "CameraParameter{width=" + width + ", height=" + height + ", fps=" + fps + '}';
    }
}
