/*
 * Serializable wrapper whose stores field holds the decoded StoreResponse entries.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.store

import kotlinx.serialization.Serializable

@Serializable
data class StoreListResponse(
    val stores: List<StoreResponse>
)
