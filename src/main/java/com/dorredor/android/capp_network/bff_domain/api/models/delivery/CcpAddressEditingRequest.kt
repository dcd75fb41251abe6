/*
 * Serializable request body for editing an address; nickname is required here, and the address
 * fields are nested in a CcpAddressEditingRequestAddress.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class CcpAddressEditingRequest(
    val nickname: String,
    val recipientFirstName: String,
    val recipientLastName: String,
    val mobile: String,
    val address: CcpAddressEditingRequestAddress,
) {
    companion object;
}
