/*
 * Parcelable record of a category id with its first visible index and offset.
 */
package com.dorredor.android.ellezo_v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryStackInfo(
    val id: String,
    val firstVisibleIndex: Int,
    val firstVisibleOffset: Int,
) : Parcelable
