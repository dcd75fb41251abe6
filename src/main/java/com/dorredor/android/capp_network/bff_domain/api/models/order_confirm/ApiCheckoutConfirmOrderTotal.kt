/*
 * Holds checkout order totals from the API, with each amount kept as a BigDecimal through
 * DecimalSerializer rather than as a floating-point number.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import app.serialization.DecimalSerializer
import com.dorredor.android.capp_network.bff_domain.api.models.order_summary.ApiCheckoutOrderOtherInfo
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Only otherInfo has a default; orderShipping may be null, while price and savings must always be
 * non-null.
 */
@Serializable
data class ApiCheckoutConfirmOrderTotal(
    val otherInfo: List<ApiCheckoutOrderOtherInfo>? = null,
    @Serializable(with = DecimalSerializer::class)
    val price: BigDecimal,
    @Serializable(with = DecimalSerializer::class)
    val orderShipping: BigDecimal?,
    @Serializable(with = DecimalSerializer::class)
    val savings: BigDecimal,
)
