/*
 * Decodes a collection of list summaries, one entry per list.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListSummaryResponse(val lists: List<ListSummary>) {
    @Serializable
    data class ListSummary(
        val listId: String,
        val listName: String,
        @SerialName("lastUpdated")
        val version: String,
    )
}
