package com.dorredor.android.core_models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * CountryOfOrigin model
 *
 * @property description           country of origin description
 * @property logoRequired         true if we have to show logo icon.
 * @property barRequired          true if display of bar is required
 * @property boxRequired          true if display of box is required
 * @property barPercentage        country of origin bar percentage
 * */
@Serializable
@Parcelize
data class CountryOfOrigin(
    val description: String,
    val logoRequired: Boolean = false,
    val barRequired: Boolean = false,
    val boxRequired: Boolean = false,
    val barPercentage: Int? = null,
) : Parcelable
