/*
 * Carries one order's details: its collection window, status, destination, location address,
 * bagging preference and placement time. Times stay as raw strings beside timeZone, and no parsing
 * happens here.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.Serializable

/**
 * Only collectionStatus and collectionTrackerOrderId may be absent from the input, and they become
 * null; every other field is required.
 */
@Serializable
data class OrderDetailsResponseV2(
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
    val orderPlaced: String
)
