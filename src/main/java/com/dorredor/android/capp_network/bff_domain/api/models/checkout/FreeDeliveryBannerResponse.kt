/*
 * Carries a free-delivery banner with a required type and title, an optional description and an
 * optional call-to-action. It is decoded by kotlinx.serialization and parcelled by hand.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class FreeDeliveryBannerResponse(
    val type: String,
    val title: String,
    val description: String? = null,
    val cta: CheckoutCTAResponse? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        // writeString accepts null, so the optional description needs no presence flag, unlike cta
        // below.
        parcel.writeString(description)
        // The 0 or 1 flag tells the reader whether the cta's fields follow. The cta is written
        // last.
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<FreeDeliveryBannerResponse> =
            object : Parcelable.Creator<FreeDeliveryBannerResponse> {
                // Reads in write order. Only type and title are forced non-null, while description
                // stays nullable and the flag decides the cta.
                override fun createFromParcel(parcel: Parcel): FreeDeliveryBannerResponse =
                    FreeDeliveryBannerResponse(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcelableCreator<CheckoutCTAResponse>().createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<FreeDeliveryBannerResponse?> = arrayOfNulls(size)
            }
    }
}
