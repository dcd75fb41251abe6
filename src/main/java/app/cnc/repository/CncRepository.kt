/*
 * Wraps the click-and-collect API behind a repository. The store search, location search and
 * suggestion calls switch to the IO dispatcher from dispatcherProvider before calling cnCApi. The
 * single-location lookups run on the caller's dispatcher and turn failures into null or a failed
 * Result instead of throwing. The stored-location DAO from the constructor is exposed unchanged
 * through the interface property.
 */
package app.cnc.repository

import androidx.room.migration.bundle.l2
import api.CnCApi
import com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode.CnCLocationListResponse
import com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode.CnCLocationResponse
import com.dorredor.android.capp_network.bff_domain.api.models.shopping_mode.CnCSearchSuggestionsResponse
import app.shoppinglist.dao.CnCLocationDaoImpl
import app.engine2.DispatcherProvider
import kotlinx.coroutines.withContext
import settings.UserSettings

class CncRepositoryImpl(
    private val cnCApi: CnCApi,
    override val cncLocationDao: CnCLocationDaoImpl,
    private val dispatcherProvider: DispatcherProvider,
    private val userSettings: UserSettings,
) : CncRepository {

    /**
     * Returns the API response as is; any exception from the call reaches the caller, unlike the
     * lookups that catch.
     */
    override suspend fun searchProducts(storeId: String, searchQuery: String) =
        withContext(dispatcherProvider.IO) { cnCApi.getCncStoreSearchResults(storeId, searchQuery) }

    override suspend fun searchCncLocations(
        fulfilmentTypes: List<String>,
        postcode: String,
        suburb: String,
        radius: Double,
        limit: Int?,
        latitude: Double?,
        longitude: Double?,
    ) =
        withContext(dispatcherProvider.IO) {
            // All seven filters are forwarded in declaration order, and null limit, latitude or
            // longitude are passed on as null.
            cnCApi.searchCncLocations(fulfilmentTypes, postcode, suburb, radius, limit, latitude, longitude)
        }

    /**
     * Like the other search calls, failures propagate and the result is the API response
     * unchanged.
     */
    override suspend fun getCncProductSuggestions(storeId: String, limit: Int) =
        withContext(dispatcherProvider.IO) { cnCApi.getCncProductSuggestions(storeId, limit) }

    // Runs on the caller's dispatcher and folds the wrapped result.
    override suspend fun getCncLocation(storeId: String) =
        runCatching { cnCApi.getCncLocation(storeId) }
            .fold({ it }, { null })

    /**
     * Any failure is wrapped in the Result rather than thrown, including an empty locations list,
     * where first() throws; it runs on IO because it goes through searchProducts.
     */
    override suspend fun loadDetails(latitude: String, longitude: String) =
        runCatching { searchProducts(latitude, longitude).locations.first().l2() }

    // A location counts as active only with status 1.
    override suspend fun observeCart(locationId: String) =
        runCatching { cnCApi.getCncLocation(locationId).status == 1 }
}

/**
 * Click & Collect locations: search, suggestions, one location, and whether a saved location is
 * still active. The saved locations are kept in cncLocationDao.
 */
interface CncRepository : CncRepositoryContract {
    /**
     * The implementation hands back the DAO it was constructed with.
     */
    val cncLocationDao: CnCLocationDaoImpl

    suspend fun searchProducts(storeId: String, searchQuery: String): CnCLocationListResponse

    suspend fun searchCncLocations(
        fulfilmentTypes: List<String>,
        postcode: String,
        suburb: String,
        radius: Double,
        limit: Int?,
        latitude: Double?,
        longitude: Double?,
    ): CnCLocationListResponse

    suspend fun getCncProductSuggestions(storeId: String, limit: Int): CnCSearchSuggestionsResponse

    /**
     * Null means the request threw, since the implementation catches every failure.
     */
    suspend fun getCncLocation(storeId: String): CnCLocationResponse?

    suspend fun observeCart(locationId: String): Result<Boolean>
}
