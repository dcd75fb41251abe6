package com.dorredor.android.core_models.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import order.Order

/**
 * A delivery order
 *
 * @property orderId The order ID of the order
 */
@Parcelize
data class Delivery(
    override val orderId: String
) : Order(), Parcelable
