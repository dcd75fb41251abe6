/*
 * Holds one bagging option from checkout: its label, flags for enabled and selected, an estimated
 * count, an id and prices.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.serialization.DecimalSerializer

/**
 * Both prices are decoded through DecimalSerializer into BigDecimal; unitPrice is required, while
 * totalPrice and its display name may be null.
 */
@Serializable
@Parcelize
data class BaggingResponse(
    val displayName: String,
    val enabled: Boolean,
    val estimatedNumber: Int,
    val optionId: String,
    val selected: Boolean,

    @Serializable(with = DecimalSerializer::class)
    val unitPrice: BigDecimal,

    @Serializable(with = DecimalSerializer::class)
    val totalPrice: BigDecimal?,

    val totalPriceDisplayName: String?
) : Parcelable
