package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ViewAlternativesResponse(
    val results: List<AlternativesResult>
) {
    /**
     * Each result's id is a Long, while the request sends SKUs as strings.
     */
    @Serializable
    data class AlternativesResult(
        val id: Long,
        val alternatives: List<ProductResponse>
    )
}
