/*
 * Carries an engine call's result code, a feature id and a list of VIVFeatBean entries across a
 * Parcel. The Parcel constructor reads an int, a long, an int, then the typed array, matching
 * writeToParcel. Each nested entry is rebuilt through VIVFeatBean.CREATOR.
 */
package com.zenbevan.ai.core.recog.bean

import android.os.Parcel
import android.os.Parcelable

/** 图片输出 */
class VIVOutputBean() : Parcelable {
    /** 引擎接口调用返回值 */
    var algoCode = 0

    /** 特征Id */
    var identity: Long = 0
    /** 特征模型列表数量 */
    var featListSize = 0
    /** 特征模型列表 */
    var featList: Array<VIVFeatBean>? = null

    constructor(parcel: Parcel) : this() {
        algoCode = parcel.readInt()
        identity = parcel.readLong()
        featListSize = parcel.readInt()
        featList = parcel.createTypedArray(VIVFeatBean.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(algoCode)
        parcel.writeLong(identity)
        parcel.writeInt(featListSize)
        // featListSize is written apart from featList, so only the array itself gives its true
        // length.
        parcel.writeTypedArray(featList, flags)
    }

    override fun toString(): String {
        return "VIVOutputBean(algoCode=$algoCode, identity=$identity,  featListSize=$featListSize, featList=${featList?.contentToString()})"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VIVOutputBean> {
        override fun createFromParcel(parcel: Parcel): VIVOutputBean {
            return VIVOutputBean(parcel)
        }

        override fun newArray(size: Int): Array<VIVOutputBean?> {
            return arrayOfNulls(size)
        }
    }
}
