/*
 * Parcelable search filter made of one SuggestionCategory and its list of ProductSearchFilterValue
 * entries. writeToParcel writes the category name, then the value count, then each value. The
 * Parcel constructor reads them back in that same order, and CREATOR sends Android's unparcelling
 * to that constructor.
 */
package com.dorredor.android.core_models.search

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.SuggestionCategory

data class ProductSearchFilter(
    val type: SuggestionCategory,
    val values: List<ProductSearchFilterValue>,
) : Parcelable {

    // Reads the fields in the order writeToParcel writes them: type name, value count, values.
    constructor(parcel: Parcel) : this(
        type = SuggestionCategory.valueOf(parcel.readString()!!),
        values = List(parcel.readInt()) { ProductSearchFilterValue.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The category is stored by enum name, so valueOf on read throws if that name is
            // missing from SuggestionCategory.
            writeString(type.name)
            // The reader builds this many values, so two values write 2 followed by two value
            // records.
            writeInt(values.size)
            values.forEach { item ->
                item.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchFilter> = object : Parcelable.Creator<ProductSearchFilter> {
            override fun createFromParcel(parcel: Parcel): ProductSearchFilter {
                return ProductSearchFilter(parcel)
            }

            override fun newArray(size: Int): Array<ProductSearchFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
