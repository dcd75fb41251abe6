/*
 * Carries a bagging option and its display label, decoded from JSON and parcelled as two strings
 * in a fixed order.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckoutOrderBagging(
    val baggingOption: String,
    val displayName: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here (option, then display name) must match the reads in createFromParcel. Both
     * fields are strings, so a swap would not fail and would go unnoticed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baggingOption)
        dest.writeString(displayName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutOrderBagging> =
            object : Parcelable.Creator<ApiCheckoutOrderBagging> {
                // Each null string read back becomes empty, so neither field is null after
                // unparcelling.
                override fun createFromParcel(parcel: Parcel): ApiCheckoutOrderBagging =
                    ApiCheckoutOrderBagging(parcel.readString().orEmpty(), parcel.readString().orEmpty())

                override fun newArray(size: Int): Array<ApiCheckoutOrderBagging?> = arrayOfNulls(size)
            }
    }
}
