package com.dorredor.android.capp_network.bff_domain.api.models.order.response

import kotlinx.serialization.KSerializer

/**
 * Builds the polymorphic serializer of the V3 order responses, read once through the base's lazy.
 */
object OrderResponseV3PolymorphicSerializerProvider : () -> KSerializer<OrderResponseV3> {
    override fun invoke(): KSerializer<OrderResponseV3> = OrderResponseV3.serializer()
}
