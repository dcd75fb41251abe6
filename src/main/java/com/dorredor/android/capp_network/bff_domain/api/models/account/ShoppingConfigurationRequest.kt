package com.dorredor.android.capp_network.bff_domain.api.models.account

import kotlinx.serialization.Serializable

/**
 * Only brateNix is required; the three location ids may be null.
 */
@Serializable
data class ShoppingConfigurationRequest(
    val inStoreId: String?,
    val collectionLocationId: String?,
    val deliveryAddressId: String?,
    val brateNix: String
)
