/*
 * Describes one location decoded with kotlinx.serialization; only locationId and brandId lack
 * defaults, so a payload missing either fails to decode, while every other absent key takes its
 * default.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode

import kotlinx.serialization.Serializable

/**
 * An absent latitude or longitude becomes 0.0 rather than null, and an absent isActive reads as
 * false.
 */
@Serializable
data class CnCLocationResponse(
    val locationId: String,
    val collectionDescription: String? = null,
    val collectionType: String? = null,
    val collectionInstructions: String? = null,
    val status: Int? = null,
    val locationName: String? = null,
    val brandId: Int,
    val brandName: String? = null,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val distance: CnCDistanceResponse? = null,
    val baggingOptions: List<String>? = null,
    val address: String? = null,
    val suburb: String? = null,
    val state: String? = null,
    val postcode: String? = null,
    val phone: String? = null,
    val fulfillmentStore: CnCFulfillmentStoreResponse? = null,
    val isActive: Boolean = false,
    val lastUpdatedTime: Long? = null
)
