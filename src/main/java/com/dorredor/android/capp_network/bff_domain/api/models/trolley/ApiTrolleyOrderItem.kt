/*
 * Decodes one trolley order line with kotlinx.serialization, reading the JSON key itemId into
 * trolleyItemId and leaving itemSaving null when the input omits it.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiTrolleyOrderItem(
    val qty: Int,
    @SerialName("itemId")
    val trolleyItemId: String,
    val product: ApiTrolleyItemProduct,
    val itemTotal: Double,
    val itemSaving: Double? = null,
    val qtyForPricing: String?,
)
