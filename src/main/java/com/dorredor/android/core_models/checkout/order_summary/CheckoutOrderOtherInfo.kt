/*
 * Parcelable extra order line with a title, a BigDecimal amount, optional accessibility text and a
 * nullable flat-fee flag.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutOrderOtherInfo(
    @JvmField
    val accessibilityText: String?,
    @JvmField
    val amount: BigDecimal,
    @JvmField
    val title: String,
    @JvmField
    val isFlatFee: Boolean?
) : Parcelable
