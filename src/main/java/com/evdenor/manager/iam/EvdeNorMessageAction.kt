package com.evdenor.manager.iam

import android.os.Parcel
import android.os.Parcelable
import messaging.InAppMessageType

/**
 * An in-app message to show: its HTML content (b), or the URL of its content (c), and its position (d).
 */
class EvdeNorMessageAction(
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: InAppMessageType
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(b)
        dest.writeString(c)
        dest.writeString(d.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EvdeNorMessageAction> {
        override fun createFromParcel(source: Parcel): EvdeNorMessageAction =
            EvdeNorMessageAction(source.readString(), source.readString(), InAppMessageType.valueOf(source.readString()!!))

        override fun newArray(size: Int): Array<EvdeNorMessageAction?> = arrayOfNulls(size)
    }
}
