/*
 * Serializable slot holding a date, nullable start and end timestamps, and label and time strings.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_confirm

import app.serialization.LocalDateSerializer
import app.serialization.ZuluDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.util.Date

@Serializable
data class ApiOrderConfirmSlot(
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate,
    @Serializable(with = ZuluDateTimeSerializer::class)
    val endTimestamp: Date?,
    val label: String,
    @Serializable(with = ZuluDateTimeSerializer::class)
    val startTimestamp: Date?,
    val time: String,
)
