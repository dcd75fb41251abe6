/*
 * Describes one click-and-collect location for display and writes it to a Parcel in declaration
 * order. The coordinate's own encoding sits between the address strings and the distance.
 */
package com.dorredor.android.click_and_collect.details.domain

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class CnCLocationDetails(
    val locationId: String,
    val brand: String,
    val locationName: String?,
    val addressLine1: String?,
    val addressLine2: String,
    val coordinate: CnCLocationPoint,
    val distance: String,
    val collectionDescription: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CnCLocationDetails> = ParcelCreator(9) as Parcelable.Creator<CnCLocationDetails>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            // The nullable strings need no presence flag, because Parcel.writeString accepts null
            // directly, unlike the nullable doubles in the nested point.
            writeString(locationId)
            writeString(brand)
            writeString(locationName)
            writeString(addressLine1)
            writeString(addressLine2)
            // The point writes its fields inline here, so a reader must decode a whole point at
            // this position before it reads the distance.
            coordinate.writeToParcel(this, flags)
            writeString(distance)
            writeString(collectionDescription)
        }
    }
}
