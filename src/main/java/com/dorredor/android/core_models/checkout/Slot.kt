/*
 * Writes one delivery slot to a Parcel. Plain and nullable strings are written directly and
 * booleans as 1 or 0. The fee description goes inline, each list is written as its size followed
 * by every element, and the optional banner comes after a presence flag. The shared creator reads
 * everything back, so any change in order here must be made there too.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.ModelParcelCreator

data class Slot(val slotId: String, val shiftId: String?, val isReserved: Boolean, val time: String, val status: String, val signatureType: String?, val feeDescription: FeeDescription, val labels: List<CheckoutSlotLabel>, val tags: List<CheckoutSlotTag>, val bagging: List<Bagging>, val isUsable: Boolean, val banner: CheckoutSlotBanner?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Slot> = ModelParcelCreator(6) as Parcelable.Creator<Slot>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slotId)
        parcel.writeString(shiftId)
        parcel.writeInt(if (isReserved) 1 else 0)
        parcel.writeString(time)
        parcel.writeString(status)
        parcel.writeString(signatureType)
        // feeDescription is non-null, so it has no flag, and its fields follow signatureType
        // directly.
        feeDescription.writeToParcel(parcel, flags)
        // The count tells the reader how many labels to read: two labels write 2 and then both
        // payloads, and an empty list writes only 0.
        parcel.writeInt(labels.size)
        labels.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(tags.size)
        tags.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(bagging.size)
        bagging.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isUsable) 1 else 0)
        // A null banner writes 0 alone; otherwise 1 comes before its fields.
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }
    }
}
