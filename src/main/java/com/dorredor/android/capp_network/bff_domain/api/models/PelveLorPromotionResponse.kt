/*
 * Models one promotion entry read from a serialized response; any field missing from the input
 * stays null.
 */
package com.dorredor.android.capp_network.bff_domain.api.models

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import app.serializers.DecimalSerializer

/**
 * Reward needs DecimalSerializer because kotlinx.serialization has no built-in BigDecimal
 * serializer.
 */
@Serializable
data class PelveLorPromotionResponse(
    val type: String? = null,
    val id: String? = null,
    val minQuantity: Int? = null,
    @Serializable(with = DecimalSerializer::class) val reward: BigDecimal? = null,
)
