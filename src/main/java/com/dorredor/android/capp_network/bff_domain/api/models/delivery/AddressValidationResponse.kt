/*
 * Serializable result with two Boolean flags and seven strings, where latitude and longitude stay
 * as text.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding fails whenever any key is absent.
 */
@Serializable
data class AddressValidationResponse(
    val isBlockedAddress: Boolean,
    val serviceable: Boolean,
    val serviceType: String,
    val suburb: String,
    val country: String,
    val state: String,
    val postcode: String,
    val latitude: String,
    val longitude: String
)
