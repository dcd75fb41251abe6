/*
 * Request body for reporting abandoned trolleys at an address and coordinates, serialized with
 * kotlinx.serialization.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import kotlinx.serialization.Serializable

/**
 * Input may omit nearestStore. With default encoding settings, nearestStore is also left out of
 * the output while it still holds its default.
 */
@Serializable
data class AbandonedTrolleyRequest(
    val latitude: Double,
    val longitude: Double,
    val streetNumber: String,
    val streetName: String,
    val suburb: String,
    val state: String,
    val postcode: String,
    val trolleyType: String,
    val numberOfTrolleys: Int,
    val comment: String,
    val requestResponse: Boolean,
    val nearestStore: String = ""
) {
    /**
     * Shorthand that fixes trolleyType to "Acme" and requestResponse to false, leaving
     * nearestStore at its default.
     */
    constructor(
        latitude: Double,
        longitude: Double,
        streetNumber: String,
        streetName: String,
        suburb: String,
        state: String,
        postcode: String,
        numberOfTrolleys: Int,
        comment: String
    ) : this(
        latitude,
        longitude,
        streetNumber,
        streetName,
        suburb,
        state,
        postcode,
        "Acme",
        numberOfTrolleys,
        comment,
        false
    )
}
