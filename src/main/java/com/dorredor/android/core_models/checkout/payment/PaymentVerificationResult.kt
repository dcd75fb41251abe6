/*
 * Carries the outcome of a payment verification, with transaction and order ids, a recommendation
 * and a success flag, as a Parcelable.
 */
package com.dorredor.android.core_models.checkout.payment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentVerificationResult(
    val transactionId: String,
    val orderId: String,
    val recommendation: String,
    val isSuccess: Boolean,
) : Parcelable
