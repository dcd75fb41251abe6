/*
 * Holds an optional sale name and display date in a nested data class. The class can travel
 * through kotlinx serialization or through an Android Parcel. On the Parcel path, both strings are
 * written and read in the same fixed order.
 */
package com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

class StateCatalogueProduct {
    @Serializable
    data class AnalyticsCatalogueInfo(
        val catalogueSaleName: String? = null,
        val catalogueDisplayDate: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AnalyticsCatalogueInfo> =
                object : Parcelable.Creator<AnalyticsCatalogueInfo> {
                    // Reads the strings in the order writeToParcel wrote them, and a string
                    // written as null reads back as null.
                    override fun createFromParcel(parcel: Parcel): AnalyticsCatalogueInfo =
                        AnalyticsCatalogueInfo(parcel.readString(), parcel.readString())

                    override fun newArray(size: Int): Array<AnalyticsCatalogueInfo?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(catalogueSaleName)
            parcel.writeString(catalogueDisplayDate)
        }
    }
}
