/*
 * Defines a sealed, serializable order response where each subclass supplies an order id that also
 * serves as its label.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.Serializable
import order.model.PublicationBase

// Polymorphic over CnCOrderResponseV2, DeliveryOrderResponseV2 and Unknown
@Serializable
sealed class OrderResponseV2 : PublicationBase() {
    abstract val orderId: String

    /**
     * Every subclass, Unknown included, reports orderId through this override of PublicationBase's
     * label().
     */
    override fun label(): String = orderId

    @Serializable
    data class Unknown(override val orderId: String) : OrderResponseV2()
}
