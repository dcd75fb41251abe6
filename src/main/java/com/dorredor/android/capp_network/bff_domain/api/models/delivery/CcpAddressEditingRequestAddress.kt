/*
 * Serializable address payload for an address-editing request, with coordinates nested as a
 * CcpAddressMutationLocation.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding requires every key.
 */
@Serializable
data class CcpAddressEditingRequestAddress(
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val postcode: String,
    val suburb: String,
    val state: String,
    val country: String,
    val location: CcpAddressMutationLocation,
    val gnafPid: String,
)
