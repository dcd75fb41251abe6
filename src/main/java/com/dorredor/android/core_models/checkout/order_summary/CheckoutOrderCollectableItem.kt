/*
 * Parcelable collectable entry holding the customer's opt status, collectable name, segment ID,
 * quantity, collectablesOrderMOV as a Long, and an optional message.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import app.consent.OptStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutOrderCollectableItem(
    @JvmField
    val customerOptStatus: OptStatus,
    @JvmField
    val collectableName: String,
    val customerSegmentId: String,
    @JvmField
    val qty: Int,
    val collectablesOrderMOV: Long,
    val message: String?
) : Parcelable
