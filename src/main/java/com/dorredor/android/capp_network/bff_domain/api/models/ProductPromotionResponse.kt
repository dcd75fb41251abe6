/*
 * Serializable result list whose noOfResults is decoded as given, not taken from results.size.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductPromotionResponse(
    val noOfResults: Int,
    val results: List<PromotionResultResponse>
)
