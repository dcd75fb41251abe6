// Part of the a_2 host stub: the outlined mapping of a store from the stores API to the app's Store.
package androidx.room.migration.bundle

import com.dorredor.android.capp_network.bff_domain.api.models.store.StoreResponse
import com.dorredor.android.core_models.store.storedetails.Distance
import com.dorredor.android.core_models.store.storedetails.HolidayTradingHour
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_models.store.storedetails.TradingHour
import com.dorredor.android.core_models.store.storedetails.TradingHoursToday

fun m2(response: StoreResponse): Store = Store(
    storeId = response.storeId,
    brandName = response.brandName,
    brandId = response.brandId,
    latitude = response.latitude,
    longitude = response.longitude,
    storeName = response.storeName,
    address = response.address,
    suburb = response.suburb,
    state = response.state,
    postcode = response.postcode,
    phone = response.phone,
    distance = response.distance?.let { Distance(it.measurement, it.description, it.uom) },
    tradingHoursToday = response.tradingHoursToday?.let { TradingHoursToday(it.isOpenNow, it.storeTime, it.holidayReason) },
    tradingHours = response.tradingHours?.map { TradingHour(it.daysOfWeek, it.storeTime) },
    holidayTradingHours = response.holidayTradingHours?.map {
        HolidayTradingHour(it.storeTime, it.holidayReason, it.isOpen, it.effectiveDate)
    },
    nearByStores = response.nearByStores?.map { m2(it) },
    isActive = response.isActive,
    lastUpdatedTime = response.lastUpdatedTime,
)
