/*
 * Serializable body for confirming an order with payment authentication, sending the gateway
 * recommendation along with tags and order id.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderTag
import kotlinx.serialization.Serializable

@Serializable
public data class OrderConfirmWithPaymentAuthRequest(
    val tags: List<ApiCheckoutOrderTag>,
    val orderId: String,
    val gatewayRecommendation: String,
    val gatewayOrderId: String?,
    val transactionId: String?,
)
