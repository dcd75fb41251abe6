/*
 * Describes a delivery order inside a serialized order response; the order id also serves as its
 * label.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import order.model.PublicationBase

/**
 * When serialized polymorphically through its base, the name "delivery" marks this subtype in the
 * class discriminator.
 */
@Serializable
@SerialName("delivery")
data class DeliveryOrderResponseV2(
    override val orderId: String
) : OrderResponseV2() {
    override fun label(): String = orderId
}
