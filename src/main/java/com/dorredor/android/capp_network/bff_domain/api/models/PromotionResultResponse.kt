/*
 * Holds one promotion result decoded with kotlinx.serialization. Decoding fails if id, name,
 * brand, description or size is missing from the input, while every other field becomes null when
 * its key is absent.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import com.dorredor.android.core_models.product.ImageUri
import com.dorredor.android.core_models.product.Location
import com.dorredor.android.core_models.product.Pricing
import com.dorredor.android.core_models.product.PurchaseLimits
import kotlinx.serialization.Serializable

/**
 * Image, limits, locations and pricing use the shared product model types, and the multi-buy
 * details use their own response type, so decoding depends on each of their serializers.
 */
@Serializable
data class PromotionResultResponse(
    val id: Long,
    val name: String,
    val brand: String,
    val description: String,
    val internalDescription: String? = null,
    val size: String,
    val imageUri: ImageUri? = null,
    val availability: String? = null,
    val restrictions: List<String>? = null,
    val purchaseLimits: PurchaseLimits? = null,
    val locations: List<Location>? = null,
    /** Pricing details for the promotion. */
    val pricing: Pricing? = null,
    /** Multi-buy promotion details, when applicable. */
    val pelveLorPromotion: PelveLorPromotionResponse? = null,
)
