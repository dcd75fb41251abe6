/*
 * Holds a checkout reservation error, decoded from JSON and passed between Android components as a
 * Parcelable.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.serializers.DecimalSerializer

/**
 * Only errorTypes is required; minimumOrderValue decodes through DecimalSerializer.
 */
@Parcelize
@Serializable
data class ApiCheckoutReserveError (
    @JvmField
    val errorTypes: List<String>,
    @Serializable(with = DecimalSerializer::class)
    val minimumOrderValue: BigDecimal? = null,
    val productValidations: List<ApiFailedValidation>? = null,
) : Parcelable
