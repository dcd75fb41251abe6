/*
 * Holds the trolley payload that kotlinx.serialization decodes: order totals, the item list, a
 * nested ApiBrateNix and optional shipping, bagging and disclaimer data.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import com.dorredor.android.core_models.product.api.response.GenericContentFragment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first six properties have no default, so decoding fails if any is missing; the JSON key
 * "liquorContentDisclaimer" fills contentFragmentResponse.
 */
@Serializable
data class ApiTrolley(
    val orderId: String,
    val totalPrice: Double,
    val totalSaving: Double,
    val productCount: Int,
    val items: List<ApiTrolleyOrderItem>,
    val brateNix: ApiBrateNix,
    val orderShipping: Double? = null,
    val baggingOptions: List<String>? = null,
    @SerialName("liquorContentDisclaimer") val contentFragmentResponse: GenericContentFragment? = null
)
