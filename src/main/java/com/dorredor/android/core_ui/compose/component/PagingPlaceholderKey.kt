/*
 * Parcelable key that carries a single position, so it can be stored in a Bundle and, as a data
 * class, compared by value.
 */
package com.dorredor.android.core_ui.compose.component

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
internal data class PagingPlaceholderKey(val index: Int) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The parcel holds only one int, which createFromParcel reads back. Any new field needs a
     * matching write here and a read there, in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagingPlaceholderKey> =
            object : Parcelable.Creator<PagingPlaceholderKey> {
                override fun createFromParcel(parcel: Parcel): PagingPlaceholderKey =
                    PagingPlaceholderKey(parcel.readInt())

                override fun newArray(size: Int): Array<PagingPlaceholderKey?> =
                    arrayOfNulls(size)
            }
    }
}
