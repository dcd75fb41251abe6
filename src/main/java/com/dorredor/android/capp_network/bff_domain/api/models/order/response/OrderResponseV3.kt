/*
 * Sealed, serializable order response on DerivedBase whose subclasses must each supply an order
 * id.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.Serializable
import order.model.DerivedBase

// Polymorphic over CnCOrderResponseV3, DeliveryOrderResponseV3 and Unknown
@Serializable
sealed class OrderResponseV3 : DerivedBase() {
    abstract val orderId: String

    /**
     * label() returns orderId, so every subclass, Unknown included, is labelled by its id alone.
     */
    override fun label(): String = orderId

    @Serializable
    data class Unknown(
        override val orderId: String
    ) : OrderResponseV3()
}
