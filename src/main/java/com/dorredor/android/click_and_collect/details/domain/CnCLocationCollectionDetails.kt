/*
 * Holds two optional collection detail items and writes them to a Parcel in a fixed order: the
 * collection item first, then the restriction item. Each one is written as an int presence flag,
 * followed by the item's own fields when it is present. The ParcelCreator registered in CREATOR
 * has to read the values back in that same order.
 */
package com.dorredor.android.click_and_collect.details.domain

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class CnCLocationCollectionDetails(
    val collectionDetails: CollectionDetailsItem?,
    val restrictionDetails: CollectionDetailsItem?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CnCLocationCollectionDetails> = ParcelCreator(8) as Parcelable.Creator<CnCLocationCollectionDetails>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            collectionDetails.let {
                // A 0 flag marks a null item so the reader skips it. A present item is written as
                // 1, then its icon, title and description.
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            restrictionDetails.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }
}
