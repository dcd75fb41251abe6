/*
 * Models a suggested-lists payload read with kotlinx serialization, where each entry has an id,
 * title, description and tags, an optional image URL and optional start and end instants.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.list

import app.serialization.ZuluInstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class SuggestedListsResponse(
    val suggestedLists: List<SuggestedListResponse>
) {
    /**
     * Both dates are parsed by ZuluInstantSerializer, and either one may be null.
     */
    @Serializable
    data class SuggestedListResponse(
        val listId: String,
        val title: String,
        val description: String,
        val tags: List<String>,
        val imageUrl: String?,
        @Serializable(with = ZuluInstantSerializer::class)
        val startDate: Instant?,
        @Serializable(with = ZuluInstantSerializer::class)
        val endDate: Instant?
    )
}
