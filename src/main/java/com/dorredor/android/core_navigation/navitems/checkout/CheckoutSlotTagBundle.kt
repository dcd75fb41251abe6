/*
 * Carries the slot tag dialog's header and text, plus an optional link with its label, as
 * Parcelable.
 */
package com.dorredor.android.core_navigation.navitems.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutSlotTagBundle(
    val header: String,
    val text: String,
    val link: String?,
    val linkText: String?
) : Parcelable
