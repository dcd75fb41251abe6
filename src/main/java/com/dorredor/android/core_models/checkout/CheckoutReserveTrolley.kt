/*
 * Carries a trolley's items and a substitution string through a Parcel, items first and the string
 * last. The reversed secondary constructor lets the shared creator pass the fields in its own
 * order, so the write order here and that constructor must stay in step.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import app.screens.ViewHelpers

data class CheckoutReserveTrolley(
    val items: List<CheckoutTrolleyItem>,
    val substitution: String,
) : Parcelable {
    /** The order in which the shared creator passes the fields. */
    constructor(substitution: String, items: List<CheckoutTrolleyItem>) : this(items, substitution)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Each item is written in place, one after another, through the helper's iterator, so the
        // substitution string only begins after every item's fields.
        val itemsIterator = ViewHelpers.writeSizeAndIterate(items, parcel)
        while (itemsIterator.hasNext()) {
            (itemsIterator.next() as CheckoutTrolleyItem).writeToParcel(parcel, flags)
        }
        parcel.writeString(substitution)
    }

    companion object {
        @JvmField
        val CREATOR =
            ParcelCreator(24) as Parcelable.Creator<CheckoutReserveTrolley>
    }
}
