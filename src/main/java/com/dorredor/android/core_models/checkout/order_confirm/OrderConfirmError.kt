/*
 * Parcelable order-confirmation error: title and message text, both required, plus its OrderError
 * type.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import order.error.OrderError
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirmError(
        val title: String,
        val message: String,
        val errorType: OrderError,
) : Parcelable {}
