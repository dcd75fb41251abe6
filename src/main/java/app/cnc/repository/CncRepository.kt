package app.cnc.repository

import androidx.room.migration.bundle.j2
import api.CnCApi
import common.foldSuspend
import app.shoppinglist.dao.CnCLocationDaoImpl
import app.engine2.DispatcherProvider
import kotlinx.coroutines.withContext
import settings.UserSettings

/**
 * Every call except getCncLocation moves the network work onto the IO dispatcher, so callers may
 * stay on the main thread.
 */
class CncRepositoryImpl(
    private val cnCApi: CnCApi,
    private val cncLocationDaoImpl: CnCLocationDaoImpl,
    private val dispatcherProvider: DispatcherProvider,
    private val userSettings: UserSettings,
) : CncRepository {

    override suspend fun searchProducts(storeId: String, searchQuery: String) =
        withContext(dispatcherProvider.IO) { cnCApi.getCncStoreSearchResults(storeId, searchQuery) }

    /**
     * All filters go to the API unchanged; limit, latitude and longitude may be null.
     */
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
            cnCApi.searchCncLocations(fulfilmentTypes, postcode, suburb, radius, limit, latitude, longitude)
        }

    override suspend fun getCncProductSuggestions(storeId: String, limit: Int) =
        withContext(dispatcherProvider.IO) { cnCApi.getCncProductSuggestions(storeId, limit) }

    // Runs on the caller's dispatcher and folds the wrapped result.
    override suspend fun getCncLocation(storeId: String) =
        j2 { cnCApi.getCncLocation(storeId) }
            .foldSuspend({ it }, { null })
}
