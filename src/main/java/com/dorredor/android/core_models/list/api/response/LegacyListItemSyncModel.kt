/*
 * A synced list item whose two product fields default to null when absent from decoded input.
 */
package com.dorredor.android.core_models.list.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegacyListItemSyncModel(
    val product: LegacyListItemSyncProductModel? = null,
    @SerialName("generic")
    val genericProduct: LegacyListItemSyncGenericProductModel? = null,
)
