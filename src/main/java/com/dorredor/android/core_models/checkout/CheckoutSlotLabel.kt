/*
 * Parcels a slot label as three strings in declaration order: text, type, then accessibility text,
 * and the reader behind CREATOR has to match that exact sequence because the Parcel carries no
 * field names.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class CheckoutSlotLabel(
    val text: String,
    val type: String,
    val accessibilityText: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(accessibilityText)
    }

    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator(26) as Parcelable.Creator<CheckoutSlotLabel>
    }
}
