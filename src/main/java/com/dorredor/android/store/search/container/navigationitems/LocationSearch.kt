/*
 * Carries only the brand scope and the store-change flag for a location-based store search, with
 * no locality or term, parcelled so it can travel inside navigation arguments.
 */
package com.dorredor.android.store.search.container.navigationitems

import android.os.Parcelable
import app.list.validation.ProductScope
import kotlinx.parcelize.Parcelize
import app.search6.SearchResultSource
import storesearch.StoreSearchResultsBundle

@Parcelize
data class `StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocationSearch`(
    override val expectedBrands: ProductScope,
    override val canChangeStore: Boolean
) : StoreSearchResultsBundle(), Parcelable, SearchResultSource
