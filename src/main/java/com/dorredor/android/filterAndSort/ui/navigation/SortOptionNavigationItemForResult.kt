/*
 * Wraps a prepared Bundle as screen arguments for the sort-options screen, and uses it to choose
 * between a dialog destination and a full-screen destination. SortOptionBundle is the Parcelable
 * carried inside that Bundle. getRequestCode reads it back under "sortOptionNavBundleKey" and
 * checks its showDialog flag. Serialization is written by hand, and a Parcel is read sequentially.
 * So the field order in writeToParcel must match the order used when reading it back.
 */
package com.dorredor.android.filterAndSort.ui.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments
import app.search3.ProductSortOrder

class SortOptionNavigationItemForResult(
    private val bundle: Bundle
): ScreenArguments {

    /**
     * No map parameters are passed, so everything reaches the screen through the Bundle returned
     * by getExtras.
     */
    override fun getParams(): HashMap<String, Any>? = null

    override fun getExtras(): Bundle = bundle

    data class SortOptionBundle(
        val defaultSortMode: ProductSortOrder,
        val selectedSortMode: ProductSortOrder,
        val availableSortModes: List<ProductSortOrder>,
        val searchContext: String,
        val isSpecialsOn: Boolean,
        val isSpecialsEnabled: Boolean,
        val defaultSpecialsOn: Boolean,
        val isDalreVelOn: Boolean,
        val defaultDalreVelOn: Boolean,
        val isDalreVelEnabled: Boolean,
        val filters: List<Parcelable>,
        val selectedFilters: List<Parcelable>,
        val showDialog: Boolean,
        val selectedCategory: Category?,
        val highlightedCategory: Category?,
        val searchTerm: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans go through writeInt, with 1 for true and 0 for false.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(defaultSortMode.name)
            out.writeString(selectedSortMode.name)
            // Lists are written as their size followed by each element
            out.writeInt(availableSortModes.size)
            for (sortMode in availableSortModes) {
                out.writeString(sortMode.name)
            }
            out.writeString(searchContext)
            out.writeInt(if (isSpecialsOn) 1 else 0)
            out.writeInt(if (isSpecialsEnabled) 1 else 0)
            out.writeInt(if (defaultSpecialsOn) 1 else 0)
            out.writeInt(if (isDalreVelOn) 1 else 0)
            out.writeInt(if (defaultDalreVelOn) 1 else 0)
            out.writeInt(if (isDalreVelEnabled) 1 else 0)
            out.writeInt(filters.size)
            for (filter in filters) {
                // writeParcelable stores each element together with its class name, so every
                // element can be rebuilt as its own Parcelable type.
                out.writeParcelable(filter, flags)
            }
            out.writeInt(selectedFilters.size)
            for (filter in selectedFilters) {
                out.writeParcelable(filter, flags)
            }
            out.writeInt(if (showDialog) 1 else 0)
            // Both categories may be null, and writeParcelable records a null marker for them
            // instead of failing.
            out.writeParcelable(selectedCategory, flags)
            out.writeParcelable(highlightedCategory, flags)
            out.writeString(searchTerm)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SortOptionBundle> = SortOptionBundleCreator()
        }

    }

    override fun getRequestCode(): Int {
            // This is null when the Bundle has no entry under this key, and the safe call below
            // then treats it as not a dialog.
            val sortOptionsBundle: SortOptionBundle? = bundle.getParcelable("sortOptionNavBundleKey")

            // If showDialog is true, this returns the dialog destination id. If it is false or the
            // bundle is missing, it returns the fragment destination id.
            return if (sortOptionsBundle?.showDialog == true) {
                R.id.sortOptionDialogFragment
            } else {
                R.id.sortOptionFragment
            }
        }
}
