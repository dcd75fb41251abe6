/*
 * Serializable record pairing a product search term with its Long timestamp.
 */
package com.dorredor.android.core_models.search.search_history

import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchHistoryItem(
    @JvmField
    val searchTerm: String,
    val timeStamp: Long
)
