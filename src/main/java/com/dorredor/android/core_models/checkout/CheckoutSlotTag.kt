/*
 * Parcels a slot tag as an optional call-to-action object followed by its text and type strings.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class CheckoutSlotTag(
    @JvmField
    val cta: SlotTagCTA?,
    @JvmField
    val text: String,
    val type: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Writes 1 followed by the nested CTA, or only 0 when it is null, so the reader can tell
        // whether an object follows before reading text.
        cta?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator(27) as Parcelable.Creator<CheckoutSlotTag>
    }
}
