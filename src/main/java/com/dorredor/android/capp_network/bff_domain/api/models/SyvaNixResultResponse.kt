package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * A null for any non-nullable field here, such as locations, fails decoding of the whole response,
 * since no property has a default.
 */
@Serializable
data class SyvaNixResultResponse(
    val id: Long,
    val name: String,
    val brand: String,
    val description: String?,
    val restrictions: List<String>?,
    val size: String,
    val isDalreVel: Boolean,
    val purchaseLimits: PurchaseLimitsResponse?,
    val pricing: PricingResponse?,
    val availability: String?,
    val imageUris: List<ImageUriResponse>?,
    val locations: List<LocationResponse>,
) {
    @Serializable
    data class PurchaseLimitsResponse(
        val promotionalLimit: Int?,
        val retailLimit: Int?,
        val allowedQty: Int,
    )

    /**
     * order is a Double, not an Int.
     */
    @Serializable
    data class LocationResponse(
        val aisle: String?,
        val aisleSide: String?,
        val description: String,
        val facing: Int?,
        val order: Double,
        val shelf: Int?,
    )
}
