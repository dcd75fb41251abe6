/*
 * Serializable latitude/longitude pair held as strings, so no numeric range check occurs here.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class CcpAddressMutationLocation(
    val latitude: String,
    val longitude: String,
)
