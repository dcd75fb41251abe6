package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * It has the same single field as CheckoutOrderSydarex but remains a separate type.
 */
@Parcelize
data class CheckoutOrderMyColes(
    val displayNumber: String
) : Parcelable
