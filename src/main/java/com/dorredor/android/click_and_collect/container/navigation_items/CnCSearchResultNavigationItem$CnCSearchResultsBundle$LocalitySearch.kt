/*
 * Carries a locality search request between screens as a Parcelable: the product scope, whether
 * the store may be changed, an optional locality, the optional typed text and the search method.
 * writeToParcel flattens these in a fixed order, and the companion CREATOR supplies the
 * Parcelable.Creator that rebuilds the object.
 */
package com.dorredor.android.click_and_collect.container.navigation_items

import android.os.Parcel
import android.os.Parcelable

import app.list.validation.ProductScope

import com.dorredor.android.core_models.store.search.suggestions.Locality

import app.parcel.ParcelCreator

import searchbundle.SearchBundle
import searchbundle.SearchBundleOptions
import searchbundle.SearchMethod

data class `CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch`(
    override val expectedBrands: ProductScope,
    override val canChangeStore: Boolean,
    val searchLocality: Locality?,
    val typedTerm: String?,
    val searchMethod: SearchMethod
) : SearchBundle(), Parcelable, SearchBundleOptions {

    override fun describeContents() = 0

    // Reports the short class name
    override fun toString() =
        "LocalitySearch(expectedBrands=$expectedBrands, canChangeStore=$canChangeStore, searchLocality=$searchLocality, typedTerm=$typedTerm, searchMethod=$searchMethod)"

    /**
     * Write values to parcel
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Five values are written in this order, with enums by name and the boolean as 1 or 0.
            // The reader must consume them in the same order, so adding or reordering a field
            // changes the parcel layout on both sides.
            writeString(expectedBrands.name)
            writeInt(if (canChangeStore) 1 else 0)
            writeParcelable(searchLocality, flags)
            writeString(typedTerm)
            writeString(searchMethod.name)
        }
    }

    companion object {
        /** Used to regenerate your object */
        @JvmField
        val CREATOR: Parcelable.Creator<`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch`> =
            ParcelCreator(6) as Parcelable.Creator<`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch`>
    }
}
