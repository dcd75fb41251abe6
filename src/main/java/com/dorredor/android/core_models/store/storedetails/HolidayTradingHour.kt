/*
 * Holiday trading entry for kotlinx serialization and Parcelable; missing fields take their
 * defaults, so isOpen becomes false rather than null.
 */
package com.dorredor.android.core_models.store.storedetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class HolidayTradingHour(
    val storeTime: String? = null,
    val holidayReason: String? = null,
    val isOpen: Boolean? = false,
    val effectiveDate: String? = null
) : Parcelable
