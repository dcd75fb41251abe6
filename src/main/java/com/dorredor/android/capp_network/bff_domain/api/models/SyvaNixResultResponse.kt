/*
 * Describes a serializable result record for one item: scalar details plus nested purchase limits,
 * pricing, images and shelf locations. @JvmField exposes each property as a public field for Java
 * callers.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * None of the nullable properties has a default, so the default Json configuration rejects an
 * absent key and accepts only an explicit null.
 */
@Serializable
data class SyvaNixResultResponse(
    @JvmField
    val id: Long,
    @JvmField
    val name: String,
    @JvmField
    val brand: String,
    @JvmField
    val description: String?,
    @JvmField
    val restrictions: List<String>?,
    @JvmField
    val size: String,
    @JvmField
    val isDalreVel: Boolean,
    @JvmField
    val purchaseLimits: PurchaseLimitsResponse?,
    @JvmField
    val pricing: PricingResponse?,
    @JvmField
    val availability: String?,
    @JvmField
    val imageUris: List<ImageUriResponse>?,
    @JvmField
    val locations: List<LocationResponse>,
) {
    /**
     * Both limit values may be null, but allowedQty must always be present.
     */
    @Serializable
    data class PurchaseLimitsResponse(
        @JvmField
        val promotionalLimit: Int?,
        @JvmField
        val retailLimit: Int?,
        @JvmField
        val allowedQty: Int,
    )

    /**
     * Only description and order are required. Aisle, aisle side, facing and shelf may all be
     * null.
     */
    @Serializable
    data class LocationResponse(
        @JvmField
        val aisle: String?,
        @JvmField
        val aisleSide: String?,
        @JvmField
        val description: String,
        @JvmField
        val facing: Int?,
        @JvmField
        val order: Double,
        @JvmField
        val shelf: Int?,
    )
}
