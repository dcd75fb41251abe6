/*
 * A Parcelable holder for a single index, so it can travel inside a Bundle.
 */
package com.dorredor.android.productdetails.zoom.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IxbeTorResult(
    val lastSelectedIndex: Int
) : Parcelable
