/*
 * Carries one detailed address decoded by kotlinx.serialization; every field is a required
 * non-null String, so a payload lacking any of them fails to decode.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class GlobalAddressDetailResponse(
    val gnafPid: String,
    val suburb: String,
    val region: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val postcode: String,
)
