/*
 * Carries one delivery address decoded by kotlinx.serialization.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

/**
 * A payload that omits isEditable decodes it as true, while nickname and isEnabled are the only
 * fields that accept null.
 */
@Serializable
data class IncompleteDeliveryAddressResponse(
    val addressId: String,
    val addressType: String,
    val nickname: String?,
    val addressLine: String,
    val suburb: String,
    val state: String,
    val postcode: String,
    val isEditable: Boolean = true,
    val isEnabled: Boolean?,
)
