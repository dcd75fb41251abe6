/*
 * Carries a location search request between screens as a Parcelable that holds only the product
 * scope and whether the store may be changed. It parcels those same two leading fields, in the
 * same order and encoding, as the locality search bundle, without locality, typed text or method.
 */
package com.dorredor.android.click_and_collect.container.navigation_items

import android.os.Parcel
import android.os.Parcelable

import app.list.validation.ProductScope

import app.parcel.ParcelCreator

import searchbundle.SearchBundle
import searchbundle.SearchBundleOptions

data class `CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch`(
    override val expectedBrands: ProductScope,
    override val canChangeStore: Boolean,
) : SearchBundle(), Parcelable, SearchBundleOptions {

    override fun describeContents() = 0

    // Reports the short class name
    override fun toString() =
        "LocationSearch(expectedBrands=$expectedBrands, canChangeStore=$canChangeStore)"

    /**
     * Write values to parcel
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The scope is written by enum name, and the flag as 1 for true and 0 for false.
            writeString(expectedBrands.name)
            writeInt(if (canChangeStore) 1 else 0)
        }
    }

    companion object {
        /** Used to regenerate your object */
        @JvmField
        val CREATOR: Parcelable.Creator<`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch`> =
            ParcelCreator(7) as Parcelable.Creator<`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocationSearch`>
    }
}
