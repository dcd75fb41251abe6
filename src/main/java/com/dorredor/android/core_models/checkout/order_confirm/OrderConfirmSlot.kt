/*
 * Parcelable time slot: a required LocalDate with label and time strings, and optional start and
 * end Date timestamps.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.util.Date

@Parcelize
data class OrderConfirmSlot(
        val date: LocalDate,
        val endTimestamp: Date?,
        val label: String,
        val startTimestamp: Date?,
        val time: String,
) : Parcelable {}
