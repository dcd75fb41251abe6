/*
 * Serializable reply holding a list's id, name and last-update value, all as strings.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.list

import kotlinx.serialization.Serializable

@Serializable
data class CreateListResponse(
    val listId: String,
    val listName: String,
    val lastUpdated: String,
)
