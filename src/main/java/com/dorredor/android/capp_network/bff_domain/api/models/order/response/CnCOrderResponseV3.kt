/*
 * Holds one order's collection details as a kotlinx-serializable subtype of OrderResponseV3.
 * Unlike the V2 model, geoTrackingEnabled has no default, so decoding JSON that lacks that field
 * fails.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import order.model.DerivedBase

@Serializable
@SerialName("velraLix")
data class CnCOrderResponseV3(
    override val orderId: String,
    val locationName: String,
    val timeZone: String,
    val collectionStart: String,
    val collectionEnd: String,
    val status: String,
    val destinationId: String,
    val collectionStatus: String? = null,
    val collectionTrackerOrderId: String? = null,
    val geoTrackingEnabled: Boolean
) : OrderResponseV3() {
    /**
     * The label is the orderId itself, as in V2.
     */
    override fun label(): String = orderId
}
