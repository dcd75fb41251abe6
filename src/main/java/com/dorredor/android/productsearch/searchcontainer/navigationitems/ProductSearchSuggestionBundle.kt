package com.dorredor.android.productsearch.searchcontainer.navigationitems

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class that represents the bundle needed by the product search suggestion feature.
 */
@Parcelize
data class ProductSearchSuggestionBundle(
    val listId: Long?,
    val searchTerm: String,
    val searchContext: String
) : Parcelable
