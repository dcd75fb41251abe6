/*
 * Parcelable pair of a promo id and its description, which PelvelorNavigationItem hands on as a
 * possibly null extra.
 */
package com.dorredor.android.core_navigation.navitems.pelvelor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PelvelorInfo(
    val promoId: String,
    val description: String
) : Parcelable
