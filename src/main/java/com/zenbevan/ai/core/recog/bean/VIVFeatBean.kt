/*
 * Holds one feature vector with its model type and count, and carries it across a Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.zenbevan.ai.core.recog.bean

import android.os.Parcel
import android.os.Parcelable

/** 特征模型 */
class VIVFeatBean() : Parcelable {
    /** 模型类型 对应：VIVFeatureModeType.type*/
    var modelType = 0
    /** 特征数目 */
    var featLen = 0
    /** 特征 */
    var featData: FloatArray? = null

    constructor(parcel: Parcel) : this() {
        modelType = parcel.readInt()
        featLen = parcel.readInt()
        // featLen travels apart from the array, so callers must keep the two in step. A null
        // featData round-trips as null.
        featData = parcel.createFloatArray()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(modelType)
        parcel.writeInt(featLen)
        parcel.writeFloatArray(featData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VIVFeatBean> {
        override fun createFromParcel(parcel: Parcel): VIVFeatBean {
            return VIVFeatBean(parcel)
        }

        override fun newArray(size: Int): Array<VIVFeatBean?> {
            return arrayOfNulls(size)
        }
    }
}
