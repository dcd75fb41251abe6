/*
 * Parcelable bagging choice for the order summary, pairing a BaggingOption with the name shown for
 * it.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import app.ordering.model.BaggingOption
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutOrderBagging(
    val baggingOption: BaggingOption,
    val displayName: String
) : Parcelable {
    /**
     * Left out of the parcel; the constructor copies it from displayName again when the object is
     * unparcelled.
     */
    @IgnoredOnParcel
    @JvmField
    val text: String = displayName
}
