/*
 * Parcelable data class pairing a checkout origin with the positive, negative and cancel callbacks
 * that RatingPromptHost wires to its view model.
 */
package com.dorredor.android.rating.ui

import android.os.Parcelable
import app.checkout5.CheckoutType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingDialogConfig(
    val origin: CheckoutType,
    val onPositiveFeedback: () -> Unit,
    val onNegativeFeedback: () -> Unit,
    val onCancel: () -> Unit,
): Parcelable
