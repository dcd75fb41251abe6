/*
 * Serializable profile update request whose date of birth and shopping configuration are both
 * nullable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.account

import kotlinx.serialization.Serializable

@Serializable
data class ColesProfileUpdateRequest(
    val dateOfBirth: String?,
    val shoppingConfiguration: ShoppingConfigurationRequest?,
)
