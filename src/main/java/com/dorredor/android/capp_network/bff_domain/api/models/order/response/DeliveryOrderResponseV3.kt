/*
 * Describes a delivery order in the V3 order response; the order id also serves as its label.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import order.model.DerivedBase

/**
 * When serialized polymorphically through its base, the name "delivery" marks this subtype in the
 * class discriminator.
 */
@Serializable
@SerialName("delivery")
data class DeliveryOrderResponseV3(
    override val orderId: String
) : OrderResponseV3() {
    override fun label(): String = orderId
}
