package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import kotlinx.serialization.Serializable

/**
 * Request to apply a promo
 * @param feeTitle Title of fee
 */
@Serializable
data class ApplyPromoRequest(
    val feeTitle: String
)
