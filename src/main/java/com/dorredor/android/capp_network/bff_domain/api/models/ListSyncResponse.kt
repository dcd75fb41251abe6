/*
 * Models a synced list decoded with kotlinx.serialization: the list holds items, and each item may
 * carry a product with an optional image and a generic name.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key lastUpdated is read into version, and an absent items key decodes as null rather
 * than an empty list.
 */
@Serializable
data class ListSyncResponse(
    val listId: String,
    val listName: String,
    @SerialName("lastUpdated")
    val version: String,
    val items: List<ListSyncItem>? = null
) {

    /**
     * Item version is also read from lastUpdated.
     */
    @Serializable
    data class ListSyncItem(
        val itemId: String,
        val qty: Int,
        val status: String,
        @SerialName("lastUpdated")
        val version: String,
        val product: ListSyncProduct? = null,
        val generic: ListSyncGeneric? = null
    ) {

        /**
         * restrictions has no default, so a payload without it fails to decode.
         */
        @Serializable
        data class ListSyncProduct(
            val productId: Int,
            val name: String,
            val brand: String,
            val size: String,
            val image: ListSyncImage? = null,
            val restrictions: List<String>
        ) {

            @Serializable
            data class ListSyncImage(
                val uri: String,
                val type: String,
                val altText: String
            )
        }

        @Serializable
        data class ListSyncGeneric(val name: String)
    }
}
