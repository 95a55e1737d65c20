/*
 * Carries raw image bytes and a separate size field through a Parcel. The Parcel constructor
 * mirrors writeToParcel's order, so a new field must go in the same position in both.
 */
package com.zenbevan.ai.core.recog.bean

import android.os.Parcel
import android.os.Parcelable

/** 图片输入 */
class VIVImageBean() : Parcelable {
    /** 图片数据大小 */
    var dataSize = 0
    /** 图片数据 */
    var data: ByteArray? = null

    constructor(parcel: Parcel) : this() {
        dataSize = parcel.readInt()
        // A null data array is written and read back as null.
        data = parcel.createByteArray()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dataSize)
        parcel.writeByteArray(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VIVImageBean> {
        override fun createFromParcel(parcel: Parcel): VIVImageBean {
            return VIVImageBean(parcel)
        }

        override fun newArray(size: Int): Array<VIVImageBean?> {
            return arrayOfNulls(size)
        }
    }
}
