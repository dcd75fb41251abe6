/*
 * Holds today's open flag, time text and holiday reason; a missing open flag defaults to false
 * rather than null.
 */
package com.dorredor.android.core_models.store.storedetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TradingHoursToday(
    val isOpenNow: Boolean? = false,
    val storeTime: String? = null,
    val holidayReason: String? = null
) : Parcelable
