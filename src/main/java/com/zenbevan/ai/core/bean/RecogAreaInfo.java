/*
 * Describes a recognition area as a quadrilateral given by four corner points, each with its own x
 * and y, and makes it Parcelable so it can travel in a Parcel. The default covers the whole
 * preview on a 0 to 100 scale per axis, and setters store each coordinate as given, so corners
 * need not form a rectangle or stay within that range.
 */
package com.zenbevan.ai.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecogAreaInfo implements Parcelable {
    private float leftTopX;
    private float leftTopY;
    private float rightTopX;
    private float rightTopY;
    private float rightBottomX;
    private float rightBottomY;
    private float leftBottomX;
    private float leftBottomY;

    /**
     * Corners run clockwise from top-left: (0,0), (100,0), (100,100), (0,100), so y grows downward
     * and the four points span the full square.
     */
    public RecogAreaInfo() {
        //默认取扫描区域为整个预览区域
        leftTopX = 0;
        leftTopY = 0;
        rightTopX = 100;
        rightTopY = 0;
        rightBottomX = 100;
        rightBottomY = 100;
        leftBottomX = 0;
        leftBottomY = 100;
    }

    /**
     * Reads the eight floats in the same order writeToParcel writes them, corner by corner with x
     * before y; any mismatch would silently swap coordinates.
     */
    protected RecogAreaInfo(Parcel in) {
        leftTopX = in.readFloat();
        leftTopY = in.readFloat();
        rightTopX = in.readFloat();
        rightTopY = in.readFloat();
        rightBottomX = in.readFloat();
        rightBottomY = in.readFloat();
        leftBottomX = in.readFloat();
        leftBottomY = in.readFloat();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances through the Parcel constructor.
     */
    public static final Creator<RecogAreaInfo> CREATOR = new Creator<RecogAreaInfo>() {
        @Override
        public RecogAreaInfo createFromParcel(Parcel in) {
            return new RecogAreaInfo(in);
        }

        @Override
        public RecogAreaInfo[] newArray(int size) {
            return new RecogAreaInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes top-left, top-right, bottom-right, bottom-left, each x then y; keep this order in
     * step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(leftTopX);
        dest.writeFloat(leftTopY);
        dest.writeFloat(rightTopX);
        dest.writeFloat(rightTopY);
        dest.writeFloat(rightBottomX);
        dest.writeFloat(rightBottomY);
        dest.writeFloat(leftBottomX);
        dest.writeFloat(leftBottomY);
    }

    public float getLeftTopX() {
        return leftTopX;
    }

    public void setLeftTopX(float leftTopX) {
        this.leftTopX = leftTopX;
    }

    public float getLeftTopY() {
        return leftTopY;
    }

    public void setLeftTopY(float leftTopY) {
        this.leftTopY = leftTopY;
    }

    public float getRightTopX() {
        return rightTopX;
    }

    public void setRightTopX(float rightTopX) {
        this.rightTopX = rightTopX;
    }

    public float getRightTopY() {
        return rightTopY;
    }

    public void setRightTopY(float rightTopY) {
        this.rightTopY = rightTopY;
    }

    public float getRightBottomX() {
        return rightBottomX;
    }

    public void setRightBottomX(float rightBottomX) {
        this.rightBottomX = rightBottomX;
    }

    public float getRightBottomY() {
        return rightBottomY;
    }

    public void setRightBottomY(float rightBottomY) {
        this.rightBottomY = rightBottomY;
    }

    public float getLeftBottomX() {
        return leftBottomX;
    }

    public void setLeftBottomX(float leftBottomX) {
        this.leftBottomX = leftBottomX;
    }

    public float getLeftBottomY() {
        return leftBottomY;
    }

    public void setLeftBottomY(float leftBottomY) {
        this.leftBottomY = leftBottomY;
    }

}
