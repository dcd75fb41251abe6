/*
 * Parcelable wrapper for one order id string, which OrderDetailsNavigationItem puts into its
 * extras.
 */
package com.dorredor.android.core_navigation.navitems.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailsBundle(val orderId: String) : Parcelable
