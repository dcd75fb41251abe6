/*
 * Serializable response to an address mutation, carrying only the resulting ccpAddressId.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class CcpAddressMutationResponse(
    val ccpAddressId: String,
)
