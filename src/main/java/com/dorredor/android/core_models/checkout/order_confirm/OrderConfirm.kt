/*
 * Parcelable holder for an error, an initiate string or a success payload; each defaults to null.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirm(
        val error: OrderConfirmError? = null,
        val initiate: String? = null,
        val success: OrderConfirmSuccess? = null,
) : Parcelable {}
