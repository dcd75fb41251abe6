/*
 * Serializable response carrying a total order count as Int and total spent as Double.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.account

import kotlinx.serialization.Serializable

@Serializable
data class ColesUserProfileOrderAttributesResponse(
    val totalOrderCount: Int,
    val totalOrderSpent: Double,
)
