/*
 * Defines three Parcelable navigation payloads under one sealed parent, so a caller can accept any
 * PelneFenBundle and branch on the concrete type. Each variant flattens itself by hand and points
 * CREATOR at its own creator class, so each creator's read side has to follow the write order used
 * here.
 */
package com.dorredor.android.core_navigation.navitems.trolley

import android.os.Parcel
import android.os.Parcelable

sealed class PelneFenBundle : Parcelable {

    data class ShowTobaccoProducts(val context: String?) : PelneFenBundle() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowTobaccoProducts> =
                ShowTobaccoProductsCreator() as Parcelable.Creator<ShowTobaccoProducts>
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            writeString(context)
        }
    }

    data class UpdateRestrictedItemInTrolley(val trolleyId: String?, val productId: Long, val qty: Int) : PelneFenBundle() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpdateRestrictedItemInTrolley> =
                UpdateRestrictedItemInTrolleyCreator() as Parcelable.Creator<UpdateRestrictedItemInTrolley>
        }

        override fun describeContents(): Int = 0

        override fun hashCode(): Int {
            // Combines the fields as ((productId hash × 31) + trolleyId hash, or 0 when null) × 31
            // + qty; productId 5, a null trolleyId and qty 2 give (155 + 0) × 31 + 2 = 4807.
            var result = productId.hashCode() * 31
            result = (result + (trolleyId?.hashCode() ?: 0)) * 31
            return qty.hashCode() + result
        }

        override fun toString(): String =
            "UpdateRestrictedItemInTrolley(productID=$productId, trolleyId=$trolleyId, qty=$qty)"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                // The fields are written as long, string, int, which is not the constructor order,
                // so any reader must take them in this order.
                writeLong(productId)
                writeString(trolleyId)
                writeInt(qty)
            }
        }
    }

    object SendListWithRestrictedItemsToTrolley : PelneFenBundle() {
        @JvmField
        val CREATOR: Parcelable.Creator<SendListWithRestrictedItemsToTrolley> =
            SendListWithRestrictedItemsToTrolleyCreator() as Parcelable.Creator<SendListWithRestrictedItemsToTrolley>

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The object carries no fields but still writes the single int 1.
            parcel.writeInt(1)
        }
    }
}
