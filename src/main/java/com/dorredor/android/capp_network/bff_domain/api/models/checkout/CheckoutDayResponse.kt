/*
 * Holds one checkout day, decoded from JSON and passable between Android components as a
 * Parcelable; the date goes through LocalDateSerializer because kotlinx.serialization has no
 * built-in LocalDate support.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.serialization.LocalDateSerializer

@Parcelize
@Serializable
data class CheckoutDayResponse(
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate,
    val description: CheckoutDayDescriptionResponse,
    val label: String,
    val timePeriods: List<TimePeriodResponse>
) : Parcelable
