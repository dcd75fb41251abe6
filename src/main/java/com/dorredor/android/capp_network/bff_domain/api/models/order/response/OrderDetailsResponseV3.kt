/*
 * Describes one order's details as decoded by kotlinx.serialization: identifiers, location name
 * and time zone, collection window, statuses, nested location and bagging data, placement time and
 * a geo-tracking flag.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.Serializable

/**
 * Only collectionStatus and collectionTrackerOrderId have defaults, so decoding fails if any other
 * property is missing from the input.
 */
@Serializable
data class OrderDetailsResponseV3(
    val orderId: String,
    val locationName: String,
    val timeZone: String,
    val collectionStart: String,
    val collectionEnd: String,
    val status: String,
    val destinationId: String,
    val collectionStatus: String? = null,
    val collectionTrackerOrderId: String? = null,
    val locationDetails: LocationDetailsResponse,
    val baggingPreference: BaggingPreference,
    val orderPlaced: String,
    val geoTrackingEnabled: Boolean
)
