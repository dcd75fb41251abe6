/*
 * Holds the address parts of an order's location; decoding fails if any of the four fields is
 * missing.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.Serializable

@Serializable
data class LocationDetailsResponse(
    val addressLine: String,
    val suburb: String,
    val state: String,
    val postcode: String
)
