/*
 * Serializable response holding results, each pairing a Long id with a list of ProductResponse
 * alternatives.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ViewAlternativesResponse(
    @JvmField
    val results: List<AlternativesResult>
) {
    @Serializable
    data class AlternativesResult(
        @JvmField
        val id: Long,
        @JvmField
        val alternatives: List<ProductResponse>
    )
}
