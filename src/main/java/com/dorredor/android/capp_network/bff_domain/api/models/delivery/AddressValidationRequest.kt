/*
 * Serializable data holder for three required, non-null strings: suburb, postcode and gnafPid.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class AddressValidationRequest(
    val suburb: String,
    val postcode: String,
    val gnafPid: String
)
