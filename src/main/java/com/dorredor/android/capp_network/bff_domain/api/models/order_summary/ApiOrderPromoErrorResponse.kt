/*
 * Holds an optional error message for an order promo, for use with kotlinx.serialization and
 * Android Parcel. writeToParcel stores the one nullable string, and CREATOR reads it back from the
 * same position, so the two must change together.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ApiOrderPromoErrorResponse(
    @JvmField
    val message: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiOrderPromoErrorResponse> =
            object : Parcelable.Creator<ApiOrderPromoErrorResponse> {
                // readString can return null, which fits the nullable message field, so an absent
                // message round-trips as null.
                override fun createFromParcel(parcel: Parcel): ApiOrderPromoErrorResponse =
                    ApiOrderPromoErrorResponse(parcel.readString())

                override fun newArray(size: Int): Array<ApiOrderPromoErrorResponse?> =
                    arrayOfNulls(size)
            }
    }
}
