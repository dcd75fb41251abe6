package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

/**
 * Fulfilment store of a delivery address.
 *
 * @property storeId Fulfilment store identifier.
 * @property brandName Brand name of the store.
 * @property brandId Brand id for the store.
 * @property latitude Latitude of the store.
 * @property longitude Longitude of the store.
 * @property storeName Store name.
 * @property address Address of the store.
 * @property suburb Suburb of the store.
 * @property postcode Postcode of the store.
 * @property phone Phone number of the store.
 */
@Serializable
data class FulfillmentStoreResponse(
    val storeId: String,
    val brandName: String?,
    val brandId: Long?,
    val latitude: Double?,
    val longitude: Double?,
    val storeName: String?,
    val address: String?,
    val suburb: String?,
    val postcode: String?,
    val phone: String?
)
