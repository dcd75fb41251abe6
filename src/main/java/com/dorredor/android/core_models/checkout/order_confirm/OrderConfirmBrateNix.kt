/*
 * Parcelable order-confirmation record with a required display address line and tag list, plus
 * optional delivery instruction, location name and BrateNixType method.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderTag
import kotlinx.parcelize.Parcelize
import app.shopping6.BrateNixType

@Parcelize
data class OrderConfirmBrateNix(
        val deliveryInstruction: String?,
        val displayAddressLine: String,
        val locationName: String?,
        val methodType: BrateNixType?,
        val tags: List<CheckoutOrderTag>,
) : Parcelable {}
