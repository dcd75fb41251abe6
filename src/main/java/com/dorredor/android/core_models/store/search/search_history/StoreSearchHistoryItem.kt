/*
 * Serializable record pairing a store search term with a Long timestamp.
 */
package com.dorredor.android.core_models.store.search.search_history

import kotlinx.serialization.Serializable

@Serializable
data class StoreSearchHistoryItem(
    @JvmField
    val searchTerm: String,
    val timeStamp: Long,
)
