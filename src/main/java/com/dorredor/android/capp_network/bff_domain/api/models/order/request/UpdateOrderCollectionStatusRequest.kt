/*
 * Request body that carries an order's new collection status as a plain string.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateOrderCollectionStatusRequest(
    val collectionStatus: String
)
