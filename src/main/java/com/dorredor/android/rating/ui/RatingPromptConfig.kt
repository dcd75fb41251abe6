/*
 * Parcelable data class holding a checkout origin plus feedback, store and dismiss callbacks;
 * promptOrigin only returns origin.
 */
package com.dorredor.android.rating.ui

import android.os.Parcelable
import app.checkout5.CheckoutType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingPromptConfig(
    val origin: CheckoutType,
    val onNavigateToFeedbackAction: () -> Unit,
    val onNavigateToPlayStoreAction: () -> Unit,
    val onDismissAction: () -> Unit,
): Parcelable {
    val promptOrigin: CheckoutType get() = origin
}
