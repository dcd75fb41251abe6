/*
 * Serializable location with coordinates, postcode, state and suburb, any of which may be null.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.store

import kotlinx.serialization.Serializable

@Serializable
data class LocalityResponse(
    val latitude: Double?,
    val longitude: Double?,
    val postcode: String?,
    val state: String?,
    val suburb: String?
)
