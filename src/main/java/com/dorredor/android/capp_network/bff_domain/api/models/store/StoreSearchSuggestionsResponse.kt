/*
 * Holds the locality suggestions decoded for a store search.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.store

import kotlinx.serialization.Serializable

@Serializable
data class StoreSearchSuggestionsResponse(
    val localities: List<LocalityResponse>?
)
