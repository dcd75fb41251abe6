/*
 * A latitude/longitude pair where either value may be absent, made Parcelable. Each value is
 * written as an int presence flag, followed by a double only when the value is present.
 */
package com.dorredor.android.click_and_collect.details.domain

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class CnCLocationPoint(
    val latitude: Double?,
    val longitude: Double?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CnCLocationPoint> = ParcelCreator(10) as Parcelable.Creator<CnCLocationPoint>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            // For example, latitude 51.5 with a null longitude produces the sequence 1, 51.5, 0,
            // so the reader always knows whether a double follows.
            latitude.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(it!!)
                }
            }
            longitude.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(it!!)
                }
            }
        }
    }
}
