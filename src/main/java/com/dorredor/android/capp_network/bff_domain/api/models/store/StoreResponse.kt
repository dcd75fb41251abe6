/*
 * Describes one store decoded with kotlinx.serialization, including its trading hours and a nested
 * list of nearby stores that have this same shape.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.store

import kotlinx.serialization.Serializable

/**
 * A missing latitude, longitude or isActive decodes as 0.0 or false, but an explicit null
 * coordinate stays null; storeId, brandId and storeName have no default.
 */
@Serializable
data class StoreResponse(
    val storeId: String,
    val brandName: String?,
    val brandId: Int,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val storeName: String,
    val address: String?,
    val suburb: String?,
    val state: String?,
    val postcode: String?,
    val phone: String?,
    val distance: DistanceResponse?,
    val tradingHoursToday: TradingHoursTodayResponse?,
    val tradingHours: List<TradingHourResponse>?,
    val holidayTradingHours: List<HolidayTradingHourResponse>?,
    val nearByStores: List<StoreResponse>?,
    val isActive: Boolean = false,
    val lastUpdatedTime: Long?
)
