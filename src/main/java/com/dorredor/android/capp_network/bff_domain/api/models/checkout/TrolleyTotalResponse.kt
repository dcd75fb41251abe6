/*
 * Holds a trolley's price and savings as BigDecimal values, converted to and from JSON by
 * DecimalSerializer.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.serializers.DecimalSerializer
import java.math.BigDecimal

/**
 * Each field names DecimalSerializer because kotlinx.serialization has no built-in BigDecimal
 * serializer, and neither field has a default.
 */
@Parcelize
@Serializable
public data class TrolleyTotalResponse(
    @Serializable(with = DecimalSerializer::class)
    val price: BigDecimal,
    @Serializable(with = DecimalSerializer::class)
    val savings: BigDecimal
) : Parcelable
