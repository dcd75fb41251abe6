/*
 * Holds a store's open state and hours for today.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.store

import kotlinx.serialization.Serializable

@Serializable
data class TradingHoursTodayResponse(

    val isOpenNow: Boolean? = false,
    val storeTime: String?,
    val holidayReason: String?,
)
