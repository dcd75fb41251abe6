/*
 * Serializable sync result for one list item, holding the item with its status and quantity and an
 * optional id.
 */
package com.dorredor.android.core_models.list.api.response

import kotlinx.serialization.Serializable

@Serializable
data class LegacyListItemSyncResponseModel(
    val item: LegacyListItemSyncModel,
    val status: String,
    val qty: Int,
    val itemId: String? = null
)
