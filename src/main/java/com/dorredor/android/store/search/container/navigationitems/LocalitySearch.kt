/*
 * Holds the inputs of a locality-driven store search: brand scope, whether the store may change,
 * an optional locality and typed term, and the suggestion type, all parcelled for navigation.
 */
package com.dorredor.android.store.search.container.navigationitems

import android.os.Parcelable
import app.list.validation.ProductScope
import com.dorredor.android.core_models.store.search.suggestions.Locality
import kotlinx.parcelize.Parcelize
import app.search6.SearchResultSource
import app.search6.SearchSuggestionType
import storesearch.StoreSearchResultsBundle

/**
 * Both searchLocality and typedTerm may be null.
 */
@Parcelize
data class `StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch`(
    override val expectedBrands: ProductScope,
    override val canChangeStore: Boolean,
    val searchLocality: Locality?,
    val typedTerm: String?,
    val searchMethod: SearchSuggestionType
) : StoreSearchResultsBundle(),
    Parcelable,
    SearchResultSource
