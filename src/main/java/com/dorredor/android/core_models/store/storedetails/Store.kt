/*
 * Holds one store's identity, location, contact details, trading hours and lists of related stores
 * as an immutable-looking record that can be serialized and passed between Android components as a
 * Parcelable. Only isActive and lastUpdatedTime can change after construction, and because they
 * are primary-constructor properties they take part in equals and hashCode.
 */
package com.dorredor.android.core_models.store.storedetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * When a field is absent from serialized input, its default is used, so missing coordinates become
 * 0.0 rather than null.
 */
@Serializable
@Parcelize
data class Store(
  @JvmField
  val storeId: String,
  val brandName: String? = null,
  @JvmField
  val brandId: Int,
  @JvmField
  val latitude: Double? = 0.0,
  @JvmField
  val longitude: Double? = 0.0,
  @JvmField
  val storeName: String,
  @JvmField
  val address: String? = null,
  @JvmField
  val suburb: String? = null,
  @JvmField
  val state: String? = null,
  @JvmField
  val postcode: String? = null,
  @JvmField
  val phone: String? = null,
  @JvmField
  val distance: Distance? = null,
  val tradingHoursToday: TradingHoursToday? = null,
  val tradingHours: List<TradingHour>? = null,
  val holidayTradingHours: List<HolidayTradingHour>? = null,
  val nearByStores: List<Store>? = null,
  val nextDoorStores: List<Store>? = null,
  @JvmField
  var isActive: Boolean = false,
  var lastUpdatedTime: Long? = null
) : Parcelable {
  fun getStoreId(): String = storeId

  fun getBrandId(): Int = brandId

  fun getLatitude(): Double? = latitude

  fun getLongitude(): Double? = longitude

  fun getStoreName(): String = storeName

  fun getAddress(): String? = address

  fun getSuburb(): String? = suburb

  fun getState(): String? = state

  fun getPostcode(): String? = postcode

  fun getPhone(): String? = phone

  fun getDistance(): Distance? = distance

  fun isActive(): Boolean = isActive

  /**
   * Builds a store from basic fields only, leaving distance, all trading hours and both
   * related-store lists null.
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
