package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

/**
 * A delivery address.
 *
 * @property addressId Id of the address.
 * @property addressType Type of the address.
 * @property nickname Optional nickname of the address.
 * @property addressLine Street line of the address.
 * @property suburb Suburb/town.
 * @property state State of the address.
 * @property postcode Postcode of the address.
 * @property isEditable Whether the address can be modified.
 * @property fulfillmentStore Fulfillment store information associated with the address.
 */
@Serializable
data class DeliveryAddressResponse(
    val addressId: String,
    val addressType: String,
    val nickname: String?,
    val addressLine: String,
    val suburb: String,
    val state: String,
    val postcode: String,
    val isEditable: Boolean = true,
    val fulfillmentStore: FulfillmentStoreResponse
)
