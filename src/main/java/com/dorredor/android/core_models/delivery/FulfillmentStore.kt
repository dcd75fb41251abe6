/*
 * Carries a store's id plus optional brand, coordinates, address and phone details, serializable
 * with kotlinx.serialization and passable as a Parcelable.
 */
package com.dorredor.android.core_models.delivery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only storeId is required and every other field defaults to null, so a store known only by id
 * still constructs.
 */
@Parcelize
@Serializable
data class FulfillmentStore(
    val storeId: String,
    val brandName: String? = null,
    val brandId: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val storeName: String? = null,
    val address: String? = null,
    val suburb: String? = null,
    val postcode: String? = null,
    val phone: String? = null,
) : Parcelable
