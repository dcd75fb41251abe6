/*
 * Serializable body of an order confirm request, carrying checkout order tags.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderTag
import kotlinx.serialization.Serializable

@Serializable
public data class OrderConfirmRequest(
    val orderId: String? = null,
    val tags: List<ApiCheckoutOrderTag>,
)
