/*
 * Serializable request body of items, each pairing a string SKU with an integer quantity.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.list

import kotlinx.serialization.Serializable

@Serializable
data class ListItemsRequest(
    val items: List<ItemQty>,
) {
    @Serializable
    data class ItemQty(
        val qty: Int,
        val sku: String,
    )
}
