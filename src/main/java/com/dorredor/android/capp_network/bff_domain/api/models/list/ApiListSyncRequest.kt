package com.dorredor.android.capp_network.bff_domain.api.models.list

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A shopping list sent for sync; version uses the JSON key lastUpdated, and active defaults to
 * false, not null.
 */
@Serializable
data class ApiListSyncRequest(

    /**
     * The name of this shopping list
     */
    val name: String,

    /**
     * The type of this shopping list.
     */
    val type: String,

    /**
     * The state of this shopping list.
     */
    val active: Boolean? = false,

    /**
     * The last time the content of the list was changed.
     */
    @SerialName("lastUpdated")
    val version: String? = null,

    /**
     * The list id.
     */
    val listId: String? = null,

    val items: List<ApiListItemSyncRequest>? = null
)
