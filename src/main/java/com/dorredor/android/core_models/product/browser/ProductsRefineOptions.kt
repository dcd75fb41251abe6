/*
 * Carries the chosen product sort order across a Parcel by writing only the enum constant's name.
 */
package com.dorredor.android.core_models.product.browser

import android.os.Parcel
import android.os.Parcelable
import parcel.ModelCreator
import app.search3.ProductSortOrder

class ProductsRefineOptions(
    val sortMode: ProductSortOrder
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is written, so the reading side must map it back to a constant,
        // and renaming a constant changes what gets written.
        out.writeString(sortMode.name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsRefineOptions> =
            ModelCreator(25) as Parcelable.Creator<ProductsRefineOptions>
    }
}
