/*
 * Serializable request body for adding a delivery address, covering recipient names, three address
 * lines, postcode, suburb, state, country, location, gnafPid and mobile; only nickname may be left
 * out, and it defaults to null.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class CcpAddressAddingRequest(
    val nickname: String? = null,
    val recipientFirstName: String,
    val recipientLastName: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val postcode: String,
    val suburb: String,
    val state: String,
    val country: String,
    val location: CcpAddressMutationLocation,
    val gnafPid: String,
    val mobile: String,
) {
    companion object;
}
