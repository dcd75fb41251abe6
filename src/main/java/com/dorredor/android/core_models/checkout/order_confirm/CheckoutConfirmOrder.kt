package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only orderNumber is required; disclaimer and modifyTillTimestamp may be null.
 */
@Parcelize
data class CheckoutConfirmOrder(
        val disclaimer: String?,
        val modifyTillTimestamp: Date?,
        val orderNumber: String,
) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(disclaimer: String?, orderNumber: String, modifyTillTimestamp: Date?) :
        this(disclaimer, modifyTillTimestamp, orderNumber)
}
