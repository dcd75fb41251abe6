/*
 * Holds one product's analytics fields, which can travel through kotlinx serialization (where the
 * out-of-stock flag uses the key is_out_of_stock) or through an Android Parcel. The Parcel path
 * only works if writeToParcel and createFromParcel handle the same fields in the same order. In
 * that path, each nullable boolean takes one or two ints.
 */
package com.dorredor.android.marketing.analytics.tracking.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsColesOnline(
    val ageRestrictedAlcohol: Boolean? = null,
    val ageRestrictedTobacco: Boolean? = null,
    val brand: String,
    val imageURI: String,
    val comparable: String? = null,
    @SerialName("is_out_of_stock")
    val isOutOfStock: Boolean,
    val pricePrefix: String,
    val priceSuffix: String? = null,
    val promotionType: String,
    val savings: String? = null,
    val type: String,
    val size: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsColesOnline> =
            object : Parcelable.Creator<AnalyticsColesOnline> {
                override fun createFromParcel(parcel: Parcel): AnalyticsColesOnline {
                    // Nullable booleans are written as a presence flag followed by the value
                    val ageRestrictedAlcohol = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val ageRestrictedTobacco = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    return AnalyticsColesOnline(
                        ageRestrictedAlcohol,
                        ageRestrictedTobacco,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<AnalyticsColesOnline?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // In the null case only the flag is written, so the reader must not read a value int after
        // a 0.
        if (ageRestrictedAlcohol == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ageRestrictedAlcohol) 1 else 0)
        }

        if (ageRestrictedTobacco == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (ageRestrictedTobacco) 1 else 0)
        }
        parcel.writeString(brand)
        parcel.writeString(imageURI)
        parcel.writeString(comparable)
        // The non-null out-of-stock flag is a single int with no presence flag, 1 for true and 0
        // for false.
        parcel.writeInt(if (isOutOfStock) 1 else 0)
        parcel.writeString(pricePrefix)
        parcel.writeString(priceSuffix)
        parcel.writeString(promotionType)
        parcel.writeString(savings)
        parcel.writeString(type)
        parcel.writeString(size)
    }
}
