package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.KSerializer

/**
 * Builds the polymorphic serializer of the V2 order responses, read once through the base's lazy.
 */
object OrderResponseV2PolymorphicSerializerProvider : () -> KSerializer<OrderResponseV2> {
    override fun invoke(): KSerializer<OrderResponseV2> = OrderResponseV2.serializer()
}
