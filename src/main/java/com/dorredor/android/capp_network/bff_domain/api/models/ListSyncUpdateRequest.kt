/*
 * Request body for list sync, serialized with kotlinx.serialization: a list of changes, each with
 * a quantity, a status and optional payloads for adding a product, adding a generic item or
 * updating an item.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ListSyncUpdateRequest(val changes: List<ListSyncChange>) {
    /**
     * qty and status are required; the three payloads default to null, so callers pass only the
     * ones they need.
     */
    @Serializable
    data class ListSyncChange(
        val qty: Int,
        val status: String,
        val addProduct: ListSyncAddProduct? = null,
        val addGeneric: ListSyncAddGenericProduct? = null,
        val updateItem: ListSyncUpdateItem? = null
    ) {
        @Serializable
        data class ListSyncAddProduct(val productId: Int)

        @Serializable
        data class ListSyncAddGenericProduct(val name: String)

        /**
         * Refers to an existing item by its string id, with lastUpdated kept as a raw string.
         */
        @Serializable
        data class ListSyncUpdateItem(
            val itemId: String,
            val lastUpdated: String
        )
    }
}
