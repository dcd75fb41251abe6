/*
 * Parcelable order-confirmation totals: price and savings are always present, while shipping and
 * the other-info list may be null.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderOtherInfo
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class CheckoutConfirmOrderTotal(
        val otherInfo: List<CheckoutOrderOtherInfo>?,
        val price: BigDecimal,
        val orderShipping: BigDecimal?,
        val savings: BigDecimal,
) : Parcelable {}
