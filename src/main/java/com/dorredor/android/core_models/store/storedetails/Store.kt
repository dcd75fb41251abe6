package com.dorredor.android.core_models.store.storedetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Absent latitude and longitude default to 0.0 rather than null. isActive and lastUpdatedTime are
 * var, so changing them after the object is put in a hash-based set or map changes equals and
 * hashCode.
 */
@Serializable
@Parcelize
data class Store(
  val storeId: String,
  val brandName: String? = null,
  val brandId: Int,
  val latitude: Double? = 0.0,
  val longitude: Double? = 0.0,
  val storeName: String,
  val address: String? = null,
  val suburb: String? = null,
  val state: String? = null,
  val postcode: String? = null,
  val phone: String? = null,
  val distance: Distance? = null,
  val tradingHoursToday: TradingHoursToday? = null,
  val tradingHours: List<TradingHour>? = null,
  val holidayTradingHours: List<HolidayTradingHour>? = null,
  val nearByStores: List<Store>? = null,
  val nextDoorStores: List<Store>? = null,
  var isActive: Boolean = false,
  var lastUpdatedTime: Long? = null
) : Parcelable {
  /**
   * Takes non-null brandName, coordinates, suburb and postcode, and always leaves distance,
   * trading hours and the nearby and next-door store lists null.
   */
  constructor(
    storeId: String,
    brandName: String,
    brandId: Int,
    latitude: Double,
    longitude: Double,
    storeName: String,
    address: String?,
    suburb: String,
    state: String?,
    postcode: String,
    phone: String?,
    isActive: Boolean,
    lastUpdatedTime: Long?
  ) : this(
    storeId = storeId,
    brandName = brandName,
    brandId = brandId,
    latitude = latitude,
    longitude = longitude,
    storeName = storeName,
    address = address,
    suburb = suburb,
    state = state,
    postcode = postcode,
    phone = phone,
    distance = null,
    tradingHoursToday = null,
    tradingHours = null,
    holidayTradingHours = null,
    nearByStores = null,
    nextDoorStores = null,
    isActive = isActive,
    lastUpdatedTime = lastUpdatedTime
  )
}
