/*
 * Parcelable collectable name and quantity pair used for confirming eligibility.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutOrderConfirmCollectableEligibility(
    val collectableName: String,
    val qty: Int
) : Parcelable
