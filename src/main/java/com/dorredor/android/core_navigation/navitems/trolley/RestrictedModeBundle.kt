/*
 * Carries a trolley id, product id and quantity as a Parcelable, written by hand as long, string,
 * int, so a reader of the parcel must take them in that order.
 */
package com.dorredor.android.core_navigation.navitems.trolley

import android.os.Parcel
import android.os.Parcelable
import velvoto.NavBundleCreator

data class RestrictedModeBundle(val trolleyId: String?, val productId: Long, val qty: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = NavBundleCreator<RestrictedModeBundle>(13)
    }

    override fun describeContents(): Int = 0

    override fun hashCode(): Int {
        // A null trolleyId counts as 0, so productId 1, a null trolley and qty 4 give (31 + 0) ×
        // 31 + 4 = 965.
        var result = productId.hashCode() * 31
        result = (result + (trolleyId?.hashCode() ?: 0)) * 31
        return qty.hashCode() + result
    }

    override fun toString(): String =
        "RestrictedModeBundle(productID=$productId, trolleyId=$trolleyId, qty=$qty)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(productId)
            writeString(trolleyId)
            writeInt(qty)
        }
    }
}
