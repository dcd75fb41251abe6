/*
 * Holds a collectable name and quantity, decoded from JSON by kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckoutCollectableEligibility(
    val collectableName: String,
    val qty: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the name, then the quantity. createFromParcel reads them in the same order, so both
     * sides must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(collectableName)
        dest.writeInt(qty)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutCollectableEligibility> =
            object : Parcelable.Creator<ApiCheckoutCollectableEligibility> {
                // orEmpty turns a null string from the parcel into an empty name.
                override fun createFromParcel(parcel: Parcel): ApiCheckoutCollectableEligibility =
                    ApiCheckoutCollectableEligibility(parcel.readString().orEmpty(), parcel.readInt())

                override fun newArray(size: Int): Array<ApiCheckoutCollectableEligibility?> = arrayOfNulls(size)
            }
    }
}
