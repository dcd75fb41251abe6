/*
 * Decodes one page of product search results with its noOfResults and start counters.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class TrimmedSearchResponse(
    val noOfResults: Int,
    val start: Int,
    val results: List<ProductResponse>,
)
