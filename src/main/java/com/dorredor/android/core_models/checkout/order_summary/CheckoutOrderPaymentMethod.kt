/*
 * Parcelable payment method summary: a PaymentType plus title and subtitle strings exposed as Java
 * fields.
 */
package com.dorredor.android.core_models.checkout.order_summary

import android.os.Parcelable
import app.consent.PaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutOrderPaymentMethod(
    val paymentType: PaymentType,
    @JvmField
    val subTitle: String,
    @JvmField
    val title: String
) : Parcelable
