package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import order.model.PublicationBase

/**
 * The "velraLix" serial name is the type discriminator when decoded polymorphically. V3
 * uses the same name but extends DerivedBase.
 */
@Serializable
@SerialName("velraLix")
data class CnCOrderResponseV2(
    override val orderId: String,
    val locationName: String,
    val timeZone: String,
    val collectionStart: String,
    val collectionEnd: String,
    val status: String,
    val destinationId: String,
    val collectionStatus: String? = null,
    val collectionTrackerOrderId: String? = null
) : OrderResponseV2() {
    /**
     * The label is the order id.
     */
    override fun label(): String = orderId
}
