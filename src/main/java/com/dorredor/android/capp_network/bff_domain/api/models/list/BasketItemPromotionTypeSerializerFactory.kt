/*
 * Supplies the generated kotlinx serializer for basket item promotion types through a no-argument
 * function object.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.list

import kotlinx.serialization.KSerializer

object BasketItemPromotionTypeSerializerFactory : () -> KSerializer<BasketDetailsResponse.BasketItem.Pricing.PromotionType> {
    override fun invoke() = BasketDetailsResponse.BasketItem.Pricing.PromotionType.serializer()
}
