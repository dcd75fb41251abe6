/*
 * Wraps one Boolean flag in a Parcelable so it can travel in a Bundle.
 */
package com.dorredor.android.trolley.ui.error_review.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor property.
 */
@Parcelize
data class CheckoutErrorReviewFragmentResult(
    val goBackToTrolley: Boolean,
) : Parcelable
