/*
 * Holds a version as four integers plus a comment, an internal string and an app type, sent
 * through a Parcel in a fixed field order. toString joins the four numbers with dots and adds the
 * comment after a dash.
 */
package com.zenbevan.ai.core.recog.bean

import android.os.Parcel
import android.os.Parcelable

/** 版本信息 */
class VIVVersionBean() : Parcelable {
    /** major.minor.patch.build-comment */
    var major = 0
    var minor = 0
    var patch = 0
    var build = 0
    var comment = ""
    var internal = ""

    var appType = 0

    constructor(parcel: Parcel) : this() {
        major = parcel.readInt()
        minor = parcel.readInt()
        patch = parcel.readInt()
        build = parcel.readInt()
        // A null string read from the Parcel becomes an empty one, so the non-null String fields
        // stay valid.
        comment = parcel.readString() ?: ""
        internal = parcel.readString() ?: ""
        appType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(major)
        parcel.writeInt(minor)
        parcel.writeInt(patch)
        parcel.writeInt(build)
        parcel.writeString(comment)
        parcel.writeString(internal)
        parcel.writeInt(appType)
    }

    override fun toString(): String {
        return if (comment.isEmpty())
            "${major}.${minor}.${patch}.${build}"
        else
            "${major}.${minor}.${patch}.${build}-${comment}"
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VIVVersionBean> {
        override fun createFromParcel(parcel: Parcel): VIVVersionBean {
            return VIVVersionBean(parcel)
        }

        override fun newArray(size: Int): Array<VIVVersionBean?> {
            return arrayOfNulls(size)
        }
    }
}
