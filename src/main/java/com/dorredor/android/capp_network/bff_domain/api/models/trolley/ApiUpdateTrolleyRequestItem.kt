/*
 * Serializable trolley update line; JSON keys "id", "qty" and "itemId" map to productId, itemQty
 * and the nullable trolleyItemId.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiUpdateTrolleyRequestItem(
    @SerialName("id")
    val productId: Long,
    @SerialName("qty")
    val itemQty: Int,
    @SerialName("itemId")
    val trolleyItemId: String?
)
