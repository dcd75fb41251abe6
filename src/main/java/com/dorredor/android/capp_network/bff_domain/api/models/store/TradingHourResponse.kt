/*
 * Holds one trading-hours entry, with nullable day and time strings.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.store

import kotlinx.serialization.Serializable

@Serializable
data class TradingHourResponse(
    val daysOfWeek: String?,
    val storeTime: String?,
)
