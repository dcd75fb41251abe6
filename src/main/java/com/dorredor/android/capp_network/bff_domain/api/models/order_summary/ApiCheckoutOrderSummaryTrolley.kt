/*
 * Holds checkout trolley counts and a substitution string, for JSON serialization and parcelling
 * by hand. The write and read sides share one layout: itemCount, then each nullable count as a
 * flag int with an optional value, then the substitution string.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckoutOrderSummaryTrolley(
    @JvmField
    val itemCount: Int,
    val totalItemQtyCount: Int? = null,
    val substitutionCount: Int? = null,
    val substitution: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutOrderSummaryTrolley> =
            object : Parcelable.Creator<ApiCheckoutOrderSummaryTrolley> {
                override fun createFromParcel(parcel: Parcel) = ApiCheckoutOrderSummaryTrolley(parcel)

                override fun newArray(size: Int) = arrayOfNulls<ApiCheckoutOrderSummaryTrolley>(size)
            }
    }

    /**
     * Each nullable count reads a flag first. A flag of 0 gives null without reading another int,
     * and any other flag reads the next int. Example: itemCount 3, totalItemQtyCount 5 and
     * substitutionCount null are written as 3, 1, 5, 0 and read back as 3, 5 and null.
     */
    private constructor(parcel: Parcel) : this(
        itemCount = parcel.readInt(),
        totalItemQtyCount = parcel.readInt().let { index ->
            if (index == 0) null else parcel.readInt()
        },
        substitutionCount = parcel.readInt().let { index ->
            if (index == 0) null else parcel.readInt()
        },
        substitution = parcel.readString() !!,
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemCount)
        // Nullable ints are written as a presence flag (0 or 1) followed by the value.
        if (totalItemQtyCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalItemQtyCount)
        }
        if (substitutionCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(substitutionCount)
        }
        // This string sits after every flag and value, so it reads correctly only if each earlier
        // int was read in step.
        parcel.writeString(substitution)
    }
}
