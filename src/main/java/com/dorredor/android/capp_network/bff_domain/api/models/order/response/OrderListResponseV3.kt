/*
 * Serializable wrapper carrying the orders of a V3 order list response.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.Serializable

@Serializable
data class OrderListResponseV3(
    val orders: List<OrderResponseV3>
)
