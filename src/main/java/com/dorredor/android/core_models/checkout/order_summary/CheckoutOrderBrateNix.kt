package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import app.shopping6.BrateNixType
import kotlinx.parcelize.Parcelize

/**
 * Only displayAddressLine and storeId are required, and a null tags list stays distinct from an
 * empty one.
 */
@Parcelize
data class CheckoutOrderBrateNix(
    val deliveryInstruction: String?,
    val displayAddressLine: String,
    val locationName: String?,
    val methodType: BrateNixType?,
    val storeId: String,
    @JvmField
    val tags: List<CheckoutOrderTag>?
) : Parcelable
