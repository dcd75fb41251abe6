/*
 * Parcels the figures returned after a checkout update: a list of discounts, an optional user
 * credit and a required order total, written in that order. Its creator comes from
 * ModelParcelCreator, and whatever reads through it must consume the fields in this same sequence.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderDiscount
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderUserCredit
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSummaryOrderTotal
import app.ordering.model.ModelParcelCreator
import app.screens.ViewHelpers

data class CheckoutUpdateSummarySuccess(
    @JvmField
    val discounts: List<CheckoutOrderDiscount>,
    @JvmField
    val userCredit: CheckoutOrderUserCredit?,
    @JvmField
    val orderTotal: CheckoutSummaryOrderTotal,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Discounts go first and each one is written inline, so the reader must take all of them
        // before it reaches the user credit marker.
        val discountsIterator = ViewHelpers.writeSizeAndIterate(discounts, parcel)
        while (discountsIterator.hasNext()) {
            (discountsIterator.next() as CheckoutOrderDiscount).writeToParcel(parcel, flags)
        }
        userCredit?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The order total is non-null and is written with no presence marker, so it is always the
        // final block.
        orderTotal.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR =
            ModelParcelCreator(0) as Parcelable.Creator<CheckoutUpdateSummarySuccess>
    }
}
