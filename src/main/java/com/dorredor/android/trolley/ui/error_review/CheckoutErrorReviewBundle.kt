/*
 * Parcelable arguments for the error review screen: a required reserve, optional reserve info, an
 * optional banner title and subtitle, and a go-back-on-continue flag.
 */
package com.dorredor.android.trolley.ui.error_review

import android.os.Parcelable
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutErrorReviewBundle(
    val checkoutReserveInfo: CheckoutReserveInfo?,
    val checkoutReserve: CheckoutReserve,
    val goBackOnContinue: Boolean,
    val bannerTitle : String?,
    val bannerSubtitle : String?,
) : Parcelable
