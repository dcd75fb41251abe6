/*
 * Holds one trading-hours entry as an optional days text and an optional time text.
 */
package com.dorredor.android.core_models.store.storedetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TradingHour(
    val daysOfWeek: String? = null,
    val storeTime: String? = null
) : Parcelable
