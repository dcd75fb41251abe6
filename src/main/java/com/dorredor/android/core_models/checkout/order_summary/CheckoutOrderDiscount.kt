package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import app.consent.ApplyType
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes BigDecimal as Serializable, so amount keeps its exact scale.
 */
@Parcelize
data class CheckoutOrderDiscount(
    val amount: BigDecimal,
    val code: String?,
    val detail: String?,
    val discountType: ApplyType
) : Parcelable
