/*
 * Parcelable description of a camera by id, name, vendor number and product number, so it can
 * cross process boundaries. Equality and hashing use all four fields.
 */
package com.zenbevan.ai.lib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 相机信息
 */
public class CameraInfo implements Parcelable {
    private String id;
    private String name;
    private int vendorId;
    private int productId;

    public CameraInfo() {
    }

    /**
     * Argument order here is name then id, the reverse of the four-argument constructor; vendorId
     * and productId stay 0.
     */
    public CameraInfo(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public CameraInfo(String id, String name, int vendorId, int productId) {
        this.id = id;
        this.name = name;
        this.vendorId = vendorId;
        this.productId = productId;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them (id, name, vendorId,
     * productId); changing one side without the other scrambles the values.
     */
    protected CameraInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        vendorId = in.readInt();
        productId = in.readInt();
    }

    /**
     * Static CREATOR field required by Parcelable, which the system uses to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<CameraInfo> CREATOR = new Creator<CameraInfo>() {
        @Override
        public CameraInfo createFromParcel(Parcel in) {
            return new CameraInfo(in);
        }

        @Override
        public CameraInfo[] newArray(int size) {
            return new CameraInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(vendorId);
        dest.writeInt(productId);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraInfo)) return false;
        CameraInfo that = (CameraInfo) o;
        // Objects.equals treats two nulls as equal, so instances whose ids or names are both null
        // still match when the other fields agree.
        return vendorId == that.vendorId && productId == that.productId
                && Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, vendorId, productId);
    }

    @Override
    public String toString() {
        return "CameraInfo{id='" + id + "', name='" + name + "', vendorId=" + vendorId + ", productId=" + productId + '}';
    }
}
