/*
 * Decodes one fulfillment store record, with its distance nested as a
 * CnCFulfillmentStoreDistanceResponse.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode

import kotlinx.serialization.Serializable

/**
 * Only brandId and storeId have no defaults, so decoding throws a SerializationException if either
 * is missing, while any other absent field becomes null.
 */
@Serializable
data class CnCFulfillmentStoreResponse(
    val address: String? = null,
    val brandId: Int,
    val brandName: String? = null,
    val distance: CnCFulfillmentStoreDistanceResponse? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val phone: String? = null,
    val postcode: String? = null,
    val state: String? = null,
    val storeId: String,
    val storeName: String? = null,
    val suburb: String? = null
)
