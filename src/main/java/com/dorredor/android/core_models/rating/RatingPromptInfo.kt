/*
 * Serializable record of a version name and code, a timestamp and a CheckoutType origin.
 */
package com.dorredor.android.core_models.rating

import kotlinx.serialization.Serializable
import app.checkout5.CheckoutType

@Serializable
data class RatingPromptInfo(
    val versionName: String,
    val versionCode: Int,
    val timeStamp: Long,
    val origin: CheckoutType,
)
