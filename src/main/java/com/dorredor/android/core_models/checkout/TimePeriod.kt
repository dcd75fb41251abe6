/*
 * Groups the slots of one delivery period with an optional free-delivery banner. Each Slot and the
 * banner write their own fields into the same Parcel, in the order the shared creator reads them.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.ModelParcelCreator

data class TimePeriod(
    @JvmField
    val period: String,
    @JvmField
    val slots: List<Slot>,
    val banner: FreeDeliveryBanner?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimePeriod> = ModelParcelCreator(8) as Parcelable.Creator<TimePeriod>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(period)
        // The slot count goes first so a reader knows how many Slot records follow; an empty list
        // writes only 0.
        parcel.writeInt(slots.size)
        slots.forEach { it.writeToParcel(parcel, flags) }
        // A null banner writes only 0; otherwise 1 comes before the banner's fields.
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }
    }
}
