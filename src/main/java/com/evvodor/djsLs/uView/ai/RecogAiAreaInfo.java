/*
 * Holds the four corner points of a quadrilateral area as eight float coordinates and moves them
 * across Android Parcels. A new instance defaults to the square with corners (0,0), (100,0),
 * (100,100) and (0,100). writeToParcel writes the eight values in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together.
 */
package com.evvodor.djsLs.uView.ai;

import android.os.Parcel;
import android.os.Parcelable;

public  class RecogAiAreaInfo implements Parcelable {

    /**
     * Corners run clockwise from top-left, each as an X then a Y, which is also the order used
     * when parcelling.
     */
    private float leftTopX = 0f;
    private float leftTopY = 0f;
    private float rightTopX = 100f;
    private float rightTopY = 0f;
    private float rightBottomX = 100f;
    private float rightBottomY = 100f;
    private float leftBottomX = 0f;
    private float leftBottomY = 100f;



    /**
     * Reads the eight floats by position, so a parcel written in a different field order would
     * silently swap corners rather than fail.
     */
    protected RecogAiAreaInfo(Parcel in) {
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
     * Required by Parcelable; newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<RecogAiAreaInfo> CREATOR = new Parcelable.Creator<RecogAiAreaInfo>() {
        @Override
        public RecogAiAreaInfo createFromParcel(Parcel in) {
            return new RecogAiAreaInfo(in);
        }

        @Override
        public RecogAiAreaInfo[] newArray(int size) {
            return new RecogAiAreaInfo[size];
        }
    };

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

    public RecogAiAreaInfo() {

    }

    /**
     * Zero because only plain floats are written, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are ignored; the write order here is the read order of the Parcel constructor.
     */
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
}
