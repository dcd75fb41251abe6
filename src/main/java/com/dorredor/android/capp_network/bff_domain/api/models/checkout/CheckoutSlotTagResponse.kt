/*
 * Carries a checkout slot tag with required text and type and an optional call-to-action. It is
 * decoded by kotlinx.serialization and parcelled by hand in one fixed layout.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class CheckoutSlotTagResponse(
    val cta: SlotTagCTAResponse? = null,
    val text: String,
    val type: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a missing cta. A 1 flag is followed directly by the cta's own fields.
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
        parcel.writeString(text)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CheckoutSlotTagResponse> =
            object : Parcelable.Creator<CheckoutSlotTagResponse> {
                // Reads the flag first. Any nonzero value rebuilds the cta from the following
                // bytes through its creator, and then text and type are read.
                override fun createFromParcel(parcel: Parcel): CheckoutSlotTagResponse =
                    CheckoutSlotTagResponse(
                        if (parcel.readInt() == 0) null else parcelableCreator<SlotTagCTAResponse>().createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<CheckoutSlotTagResponse?> = arrayOfNulls(size)
            }
    }
}
