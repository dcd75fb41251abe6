/*
 * Parcelable order slot that holds one display string.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutOrderSlot(
    val displayInfo: String
) : Parcelable {
    /**
     * Not parcelled; the constructor copies it from displayInfo, including after unparcelling.
     */
    @IgnoredOnParcel
    @JvmField
    val time: String = displayInfo
}
