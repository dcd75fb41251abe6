/*
 * Serializable phone entry pairing a required type string with its value.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

@Serializable
data class UserDeliveryAddressPhoneItem(
    val type: String,
    val value: String
)
