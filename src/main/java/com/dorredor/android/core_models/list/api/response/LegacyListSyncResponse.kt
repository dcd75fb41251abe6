/*
 * Serializable sync result for one list: name and type are required, while id, timestamp and items
 * default to null and active defaults to false.
 */
package com.dorredor.android.core_models.list.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LegacyListSyncResponse(
    val name: String,
    val type: String,
    val listId: String? = null,
    val active: Boolean? = false,
    val lastUpdated: String? = null,
    val items: List<LegacyListItemSyncResponseModel>? = null
)
