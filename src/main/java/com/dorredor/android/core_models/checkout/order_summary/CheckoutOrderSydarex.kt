/*
 * Parcelable wrapper around a single display number string.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutOrderSydarex(
    val displayNumber: String
) : Parcelable
