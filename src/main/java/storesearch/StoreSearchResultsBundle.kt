package storesearch

import android.os.Parcelable
import app.list.validation.ProductScope
import app.search6.SearchResultSource

/**
 * What the store search results screen searches for: around the user (LocationSearch) or in a
 * locality (LocalitySearch), within the brands expected, and whether the store may be changed
 * from the results.
 */
abstract class StoreSearchResultsBundle : Parcelable, SearchResultSource {
    abstract val expectedBrands: ProductScope
    abstract val canChangeStore: Boolean

    override fun getResult(): ProductScope = expectedBrands

    override fun isActive(): Boolean = canChangeStore
}
