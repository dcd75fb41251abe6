/*
 * Wraps a single display number for an order, decoded from JSON and parcelled as one string.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckoutOrderSydarex(
    val displayNumber: String,
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int =
        0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(displayNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutOrderSydarex> =
            object : Parcelable.Creator<ApiCheckoutOrderSydarex> {
                // A null string read from the parcel becomes empty, so displayNumber stays
                // non-null.
                override fun createFromParcel(parcel: Parcel): ApiCheckoutOrderSydarex =
                    ApiCheckoutOrderSydarex(
                        displayNumber = parcel.readString().orEmpty(),
                    )

                override fun newArray(size: Int): Array<ApiCheckoutOrderSydarex?> = arrayOfNulls(size)
            }
    }
}
