/*
 * Parcelable fulfilment details for an order summary: store ID, address line, optional location
 * name, instruction, method type and tags.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import app.shopping6.BrateNixType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutOrderBrateNix(
    @JvmField
    val deliveryInstruction: String?,
    val displayAddressLine: String,
    @JvmField
    val locationName: String?,
    val methodType: BrateNixType?,
    val storeId: String,
    @JvmField
    val tags: List<CheckoutOrderTag>?
) : Parcelable {
    /**
     * Kept out of the parcel and out of data-class equality; the constructor sets it again from
     * methodType, so it always matches.
     */
    @IgnoredOnParcel
    @JvmField
    val type: BrateNixType? = methodType

    /**
     * Same pattern, mirroring displayAddressLine as a Java field.
     */
    @IgnoredOnParcel
    @JvmField
    val address: String = displayAddressLine
}
