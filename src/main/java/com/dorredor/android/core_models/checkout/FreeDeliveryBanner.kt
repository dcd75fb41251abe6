/*
 * Writes a free-delivery banner to a Parcel field by field, with the optional call-to-action
 * nested after a presence flag. Reading back is done by the shared ModelParcelCreator, so this
 * write order must match what it reads.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.ModelParcelCreator

data class FreeDeliveryBanner(
    val type: String,
    @JvmField
    val title: String,
    val description: String?,
    val cta: CheckoutCTA?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeDeliveryBanner> = ModelParcelCreator(3) as Parcelable.Creator<FreeDeliveryBanner>
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        // A null cta writes only the int 0; otherwise 1 comes before the cta's own fields.
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
    }
}
