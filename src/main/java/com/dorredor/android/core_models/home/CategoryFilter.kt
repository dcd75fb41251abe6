/*
 * Six nullable filter fields, all defaulting to null, usable both with kotlinx serialization and
 * as an Android Parcelable.
 */
package com.dorredor.android.core_models.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CategoryFilter(
    val categoryId: String? = null,
    val scope: Int? = null,
    val purchaseHistory: Int? = null,
    val promotionType: String? = null,
    val specialType: String? = null,
    val sortBy: String? = null,
) : Parcelable
