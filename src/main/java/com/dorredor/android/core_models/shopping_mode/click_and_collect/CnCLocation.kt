/*
 * Holds one location record: identity, brand, status, coordinates, address, phone, fulfilment
 * store, an active flag and an update time. It can be written with kotlinx serialization and
 * passed between Android components as a Parcelable. A shorter secondary constructor fills the
 * omitted fields with null.
 */
package com.dorredor.android.core_models.shopping_mode.click_and_collect

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only isActive is mutable, so changing it changes equals and hashCode. Coordinates default to
 * 0.0, not null, when left out.
 */
@Serializable
@Parcelize
data class CnCLocation(
    @JvmField val locationId: String,
    val collectionDescription: String? = null,
    val collectionType: String? = null,
    val collectionInstructions: String? = null,
    val status: Int? = null,
    val locationName: String? = null,
    val brandId: Int,
    val brandName: String? = null,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    @JvmField val distance: CnCDistance? = null,
    val restrictions: List<String>? = null,
    val baggingOptions: List<String>? = null,
    val address: String? = null,
    val suburb: String? = null,
    val state: String? = null,
    val postcode: String? = null,
    val phone: String? = null,
    val fulfillmentStore: CnCFulfillmentStore? = null,
    var isActive: Boolean = false,
    val lastUpdatedTime: Long? = null,
) : Parcelable {
    // Builds a location without description, type, distance, restrictions or bagging options.
    constructor(
        locationId: String,
        collectionInstructions: String?,
        status: Int?,
        locationName: String?,
        brandId: Int,
        brandName: String?,
        latitude: Double?,
        longitude: Double?,
        address: String?,
        suburb: String?,
        state: String?,
        postcode: String?,
        phone: String?,
        fulfillmentStore: CnCFulfillmentStore?,
        isActive: Boolean,
        lastUpdatedTime: Long?,
    ) : this(
        locationId,
        null,
        null,
        collectionInstructions,
        status,
        locationName,
        brandId,
        brandName,
        latitude,
        longitude,
        null,
        null,
        null,
        address,
        suburb,
        state,
        postcode,
        phone,
        fulfillmentStore,
        isActive,
        lastUpdatedTime,
    )

    /**
     * Read-only alias with no backing field, so serialization, parcelling and equality ignore it.
     */
    val id: String
        get() = locationId

    /**
     * Alias for locationName; null whenever locationName is null.
     */
    val name: String?
        get() = locationName

    /**
     * Alias for fulfillmentStore, recomputed on each read.
     */
    val store: CnCFulfillmentStore?
        get() = fulfillmentStore
}
