/*
 * Singleton callable that hands out the generated kotlinx serializer for the basket total status
 * in responses.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.list

import kotlinx.serialization.KSerializer

object BasketTotalStatusSerializerFactory : () -> KSerializer<BasketDetailsResponse.BasketTotal.Status> {
    override fun invoke() = BasketDetailsResponse.BasketTotal.Status.serializer()
}
