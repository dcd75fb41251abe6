/*
 * Holds the LiveData the store details screen observes, and the helpers the store jobs call. The
 * jobs read its public dependencies and write markerOptions, navigationEvents, storeTitle and
 * tradingHours. buildTradingHours turns a store's regular and holiday hours into rows, and
 * createMarkerOptions builds a map marker whose icon depends on the BrateNix details and the
 * store's brand.
 */
package app.store.details

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import app.continuation.multi.FetchStoresUseCase
import app.engine2.DispatcherProvider
import app.init2.StringPair
import app.galrinex.BrateNixUseCase
import analytics2.IdentityAnalytics
import analytics2.TrackingAnalytics
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_models.store.storedetails.TradingHoursToday
import com.dorredor.android.dortatia.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import store.brand.Brand
import store.brand.BrandLookup

class StoreDetailsViewModel(
    val fetchStoresUseCase: FetchStoresUseCase,
    val dispatcherProvider: DispatcherProvider,
    val trackingAnalytics: TrackingAnalytics,
    val identityAnalytics: IdentityAnalytics,
    private val brateNixUseCase: BrateNixUseCase,
    private val context: Context
) : ViewModel() {

    @JvmField
    internal val markerOptions =
        MutableLiveData<MarkerOptions?>()

    /**
     * Receives ErrorState when the store search fails and StoreLoadedState when it succeeds.
     */
    @JvmField
    internal val navigationEvents =
        MutableLiveData<Any?>()

    @JvmField
    internal val storeTitle =
        MutableLiveData("")

    @JvmField
    internal val tradingHours =
        MutableLiveData<Map<TradingHoursToday, List<Pair<Int, StringPair>>>?>(null)

    internal fun buildTradingHours(
        store: Store
    ): LinkedHashMap<TradingHoursToday, List<Pair<Int, StringPair>>>? {

        // With no hours for today the whole table is null, even if regular or holiday rows exist;
        // otherwise the map has exactly one entry, keyed by today's hours.
        val todayTradingHours = store.tradingHoursToday ?: return null

        return LinkedHashMap<TradingHoursToday, List<Pair<Int, StringPair>>>().apply {

            // Regular rows come first, in the store's order, then holiday rows; every row is
            // tagged 0.
            val events = mutableListOf<Pair<Int, StringPair>>()

            store.tradingHours?.forEach {

                val daysOfWeek = it.daysOfWeek
                val storeTime = it.storeTime

                // A regular row that lacks its days or its time is dropped.
                if (daysOfWeek != null && storeTime != null) {
                    events.add(Pair(0, StringPair(daysOfWeek, storeTime)))
                }

            }

            // Holiday rows without an effective date are skipped.
            store.holidayTradingHours?.forEach { holidayOverride ->

                val effectiveDate = holidayOverride.effectiveDate ?: return@forEach

                // A blank time shows the closed title only when isOpen is false, otherwise the
                // blank stays. A null time always shows the closed title.
                val storeTime = when {
                    holidayOverride.storeTime?.isBlank() == true -> {
                        if (holidayOverride.isOpen == false) {
                            context.getString(R.string.store_details_closed_title)
                        } else {
                            holidayOverride.storeTime
                        }
                    }
                    holidayOverride.storeTime == null -> context.getString(R.string.store_details_closed_title)
                    else -> holidayOverride.storeTime
                } ?: context.getString(R.string.store_details_closed_title)

                events.add(Pair(0,
                        StringPair(effectiveDate, storeTime)))

            }

            put(
                todayTradingHours,
                events
            )

        }

    }

    /**
     * Suspends because the icon choice calls the BrateNix use case.
     */
    internal suspend fun createMarkerOptions(store: Store): MarkerOptions? {

        // Without both coordinates there is no marker, and BuildStoreMarkerJob then posts nothing.
        val latitude = store.latitude ?: return null
        val longitude = store.longitude ?: return null

        return MarkerOptions()
            .position(LatLng(latitude, longitude))
            .title(store.storeName)
            .icon(BitmapDescriptorFactory.fromResource(resolveMarkerIcon(store)))

    }

    /**
     * A BrateNix match takes precedence over the brand. A brand id that finds no brand falls back
     * to the default marker.
     */
    internal suspend fun resolveMarkerIcon(store: Store): Int {

        if (checkBrateNix(store.storeId)) {
            return R.drawable.ic_shopto_marker
        }

        val brand =
            BrandLookup.findByBrandId(
                store.brandId
            )

        val brandMarker =
            brand?.selectedMarkerIcon
                ?: R.drawable.ic_col_marker_without_opw

        return brandMarker

    }

    internal suspend fun checkBrateNix(
        storeId: String?
    ): Boolean {

        // The details are fetched on every call, so each marker build calls the use case again.
        val brateNix =
            brateNixUseCase.fetchBrateNixDetails()

        val savedStoreId =
            brateNix

        // A null storeId never matches.
        val hasMatchingStoreId =
            storeId != null && storeId == savedStoreId

        return hasMatchingStoreId

    }

}
