/*
 * Carries the eligible batch and the ineligible items through one Parcel. The batch is written
 * inline, then a count, then each item by writeParcelable, which records the item's class so that
 * ProductItem, GenericItem or any other Parcelable can be rebuilt.
 */
package com.dorredor.android.core_usecase.list.sendtotrolley.model

import android.os.Parcel
import android.os.Parcelable

data class SendListToTrolleyResult(
    val eligibleItems: ListItemForTrolley.EligibleItems,
    val ineligibleItems: List<Parcelable>,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        eligibleItems.writeToParcel(parcel, flags)
        parcel.writeInt(ineligibleItems.size)
        for (item in ineligibleItems) {
            parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SendListToTrolleyResult> {
        /**
         * The readParcelable overload that takes only a ClassLoader is deprecated on newer Android
         * versions.
         */
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): SendListToTrolleyResult {
            val eligibleItems = ListItemForTrolley.EligibleItems.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val ineligibleItems = ArrayList<Parcelable>()
            repeat(size) {
                // This class's loader is used to find each item's CREATOR, and the !! throws if an
                // entry reads back as null.
                ineligibleItems.add(
                    parcel.readParcelable<Parcelable>(SendListToTrolleyResult::class.java.classLoader)!!
                )
            }
            return SendListToTrolleyResult(eligibleItems, ineligibleItems)
        }

        override fun newArray(size: Int): Array<SendListToTrolleyResult?> = arrayOfNulls(size)
    }
}
