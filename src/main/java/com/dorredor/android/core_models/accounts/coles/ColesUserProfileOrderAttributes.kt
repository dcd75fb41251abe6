/*
 * Holds a shopper's order count and total spend from decoded profile data.
 */
package com.dorredor.android.core_models.accounts.coles

import kotlinx.serialization.Serializable

@Serializable
data class ColesUserProfileOrderAttributes(
    val totalOrderCount: Int,
    val totalOrderSpent: Double,
)
