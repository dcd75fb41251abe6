/*
 * Decodes a trolley summary with kotlinx.serialization: order id, total price and saving, a nested
 * brateNix object, and item entries whose JSON keys id, itemId and qty fill productId,
 * trolleyItemId and quantity.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiTrolleySummary(
    val orderId: String,
    val totalPrice: Double,
    val totalSaving: Double,
    val brateNix: ApiBrateNix,
    val items: List<ApiTrolleyItemSummary>
) {
    @Serializable
    data class ApiTrolleyItemSummary(
        @SerialName("id")
        val productId: Long,
        @SerialName("itemId")
        val trolleyItemId: String,
        @SerialName("qty")
        val quantity: Int,
    )
}
