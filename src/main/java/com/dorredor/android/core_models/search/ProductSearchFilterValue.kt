/*
 * Parcelable filter value made of an optional id, display text and a count. writeToParcel writes
 * id, text and count in that order. The Parcel constructor reads them in the same order, and
 * CREATOR hands unparcelling to that constructor.
 */
package com.dorredor.android.core_models.search

import android.os.Parcel
import android.os.Parcelable

data class ProductSearchFilterValue(
    val id: String?,
    val displayText: String,
    val count: Int,
) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(valueCount: Int, valueId: String?, text: String) : this(valueId, text, valueCount)

    /** The value's name as the filter rows show it. */
    val name: String
        get() = displayText

    /**
     * The id may come back null, but displayText is read with !!, so a null in that slot throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        displayText = parcel.readString()!!,
        count = parcel.readInt(),
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // writeString accepts null, which lets a missing id round-trip as null.
            writeString(id)
            writeString(displayText)
            // The count goes last as an Int, matching the readInt that comes after both strings on
            // read.
            writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchFilterValue> = object : Parcelable.Creator<ProductSearchFilterValue> {
            override fun createFromParcel(parcel: Parcel): ProductSearchFilterValue {
                return ProductSearchFilterValue(parcel)
            }

            override fun newArray(size: Int): Array<ProductSearchFilterValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
