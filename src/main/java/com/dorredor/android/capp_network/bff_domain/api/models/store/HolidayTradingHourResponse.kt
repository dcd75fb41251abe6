/*
 * Serializable holiday trading entry; a missing isOpen decodes as false, an explicit null stays
 * null.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.store

import kotlinx.serialization.Serializable

@Serializable
data class HolidayTradingHourResponse(
    val storeTime: String?,
    val holidayReason: String?,
    val isOpen: Boolean? = false,
    val effectiveDate: String?
)
