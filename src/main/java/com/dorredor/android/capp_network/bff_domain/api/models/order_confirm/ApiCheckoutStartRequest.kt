/*
 * Request body that starts checkout for an order, sending browser and screen details with language
 * and time zone.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckoutStartRequest(
    val orderId: String,
    val browserUserAgent: String,
    val language: String,
    val screenHeight: Int,
    val screenWidth: Int,
    val timeZone: String,
)
