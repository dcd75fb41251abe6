/*
 * Function object that returns the generated kotlinx serializer for a basket details request item
 * status.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.list

import kotlinx.serialization.KSerializer

object BasketItemStatusSerializerFactory : () -> KSerializer<BasketDetailsRequest.BasketItem.Status> {
    override fun invoke() = BasketDetailsRequest.BasketItem.Status.serializer()
}
