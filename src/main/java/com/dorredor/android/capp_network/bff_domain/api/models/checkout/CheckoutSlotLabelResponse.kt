/*
 * Carries a checkout slot label made of three required strings. It is decoded by
 * kotlinx.serialization and passed between Android components as a Parcelable written by hand.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutSlotLabelResponse(
    val text: String,
    val type: String,
    val accessibilityText: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the strings in constructor order. createFromParcel reads them back in the same order,
     * so changing one side alone swaps field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(accessibilityText)
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<CheckoutSlotLabelResponse> =
            object : Parcelable.Creator<CheckoutSlotLabelResponse> {
                // Each read is forced non-null with !!, so a null string in the parcel throws.
                override fun createFromParcel(parcel: Parcel): CheckoutSlotLabelResponse =
                    CheckoutSlotLabelResponse(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<CheckoutSlotLabelResponse?> = arrayOfNulls(size)
            }
    }
}
