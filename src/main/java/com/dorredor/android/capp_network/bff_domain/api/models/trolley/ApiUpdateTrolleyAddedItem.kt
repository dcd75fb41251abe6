/*
 * Decodes an added trolley item with kotlinx.serialization: JSON keys id and itemId fill productId
 * and trolleyItemId, and unitPrice and itemSaving default to null when absent.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.trolley

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiUpdateTrolleyAddedItem(
    @SerialName("id")
    val productId: Long,
    @SerialName("itemId")
    val trolleyItemId: String,
    @SerialName("qty")
    val qty: Int,
    val unitPrice: Double? = null,
    val itemTotal: Double,
    val itemSaving: Double? = null,
)
