package com.dorredor.android.capp_network.bff_domain.api.models.list

import kotlinx.serialization.Serializable

/**
 * One item of a list sync request; itemId stays null when the item has no id.
 */
@Serializable
data class ApiListItemSyncRequest(

    /**
     * The id of product.
     */
    val product: String,

    /**
     * The type of list item.
     */
    val type: String,

    /**
     * The quantity of list item.
     */
    val qty: Int,

    /**
     * The status of list item.
     */
    val status: String,

    /**
     * The id of list item. Null if it does not exist.
     */
    val itemId: String? = null,

    )
