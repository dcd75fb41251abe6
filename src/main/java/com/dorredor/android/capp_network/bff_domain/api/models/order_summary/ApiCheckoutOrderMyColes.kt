/*
 * Holds one required display number for a checkout order, decoded by kotlinx.serialization and
 * passed between Android components as a Parcelable. The parcel stores only that string, and
 * CREATOR reads it back.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class ApiCheckoutOrderMyColes(
    val displayNumber: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayNumber)
    }

    public companion object {
        @JvmField
        @Suppress("UNUSED")
        public val CREATOR: Parcelable.Creator<
          ApiCheckoutOrderMyColes,
          > = object : Parcelable.Creator<ApiCheckoutOrderMyColes> {
            override fun createFromParcel(parcel: Parcel): ApiCheckoutOrderMyColes =
                ApiCheckoutOrderMyColes(parcel.readString()!!)

            override fun newArray(size: Int): Array<ApiCheckoutOrderMyColes?> = arrayOfNulls(size)
        }
    }
}
