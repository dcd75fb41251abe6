/*
 * Parcels a banner's optional description and then its title as two strings, and whatever reads
 * through CREATOR must take them back in that same order, since a Parcel holds no field names.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class CheckoutSlotBanner(
    val description: String?,
    val title: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(description)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator(25) as Parcelable.Creator<CheckoutSlotBanner>
    }
}
