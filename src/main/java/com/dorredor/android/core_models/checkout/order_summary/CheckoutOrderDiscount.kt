/*
 * Parcelable discount line holding a BigDecimal amount, an optional code and detail, and an
 * ApplyType.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import app.consent.ApplyType
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutOrderDiscount(
    @JvmField
    val amount: BigDecimal,
    @JvmField
    val code: String?,
    val detail: String?,
    val discountType: ApplyType
) : Parcelable {
    /**
     * Not parcelled and not part of data-class equality; the constructor takes it from
     * discountType again.
     */
    @IgnoredOnParcel
    @JvmField
    val applyType: ApplyType = discountType

    /**
     * Same pattern, mirroring detail.
     */
    @IgnoredOnParcel
    @JvmField
    val details: String? = detail
}
