/*
 * Describes the product inside a trolley item, decoded from JSON whose "id" key fills productId,
 * with optional images, limits, gift flags and pricing.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiTrolleyItemPricing
import com.dorredor.android.core_models.product.ImageUri
import com.dorredor.android.core_models.product.PurchaseLimits
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id, name, brand or size makes decoding fail; a missing restrictions key yields an
 * empty list, while the other optional properties become null.
 */
@Serializable
data class ApiTrolleyItemProduct(
    @SerialName("id") val productId: Long,
    val name: String,
    val brand: String,
    val size: String,
    val imageUris: List<ImageUri>? = null,
    val description: String? = null,
    val purchaseLimits: PurchaseLimits? = null,
    val isFreeGift: Boolean? = null,
    val freeGiftDisplay: Boolean? = null,
    val restrictions: List<String> = emptyList(),
    val pricing: ApiTrolleyItemPricing? = null,
)
