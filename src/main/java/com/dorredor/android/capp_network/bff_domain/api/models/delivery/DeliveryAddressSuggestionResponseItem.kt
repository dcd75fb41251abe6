package com.dorredor.android.capp_network.bff_domain.api.models.delivery

import kotlinx.serialization.Serializable

/**
 * Represents a suggestion item for an address lookup.
 *
 * @property globalAddressKey Key of the suggested address.
 * @property text Text of the suggestion.
 */
@Serializable
data class DeliveryAddressSuggestionResponseItem(
    val globalAddressKey: String,
    val text: String,
)
