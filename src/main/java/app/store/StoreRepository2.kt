/*
 * Implements `StoreRepository` over `StoreApi`. Each method wraps the API call and its mapping to
 * domain models in `runCatching`. It then hands that `Result` to `MissingFieldThrower`, paired
 * with a handler or mapper, and gives back what that returns. Every handler receives this
 * repository. Only `fetchStore` switches dispatcher; the other methods run in the caller's
 * coroutine context.
 */
package app.store

import androidx.room.migration.bundle.m2
import app.task.MissingFieldThrower
import api.StoreApi
import app.shoppinglist.dao.StoreDao
import app.engine2.DispatcherProvider
import app.error.ErrorMapper
import app.store.list.StoreList
import app.storestatus.StoreStatus
import app.storestatus.StoresStatuses
import com.dorredor.android.core_models.store.search.suggestions.Locality
import com.dorredor.android.core_models.store.search.suggestions.StoreSearchSuggestions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreRepository2(
    val storeApi: StoreApi,
    override val storeDao: StoreDao,
    val dispatcherProvider: DispatcherProvider,
    @JvmField
    val domainExceptionMapper: ErrorMapper,
) : StoreRepository {

    /**
     * All arguments go to the API unchanged, and each returned store is converted with `m2`,
     * keeping the response order.
     */
    override suspend fun fetchStores(ids: List<String>, query: String, region: String, radius: Double, limit: Int?, lat: Double?, lng: Double?): Result<StoreList> {
        return MissingFieldThrower.recoverWith(
            runCatching {
                val response = storeApi.getStores(ids, query, region, radius, limit, lat, lng)
                StoreList(response.stores.map { m2(it) })
            },
            StoreOpenErrorHandler(this),
        )
    }

    override suspend fun searchSuggestions(query: String, limit: Int): Result<StoreSearchSuggestions> {
        return MissingFieldThrower.recoverWith(
            runCatching {
                val response = storeApi.searchSuggestions(query, limit)
                // A null `localities` list in the response stays null rather than becoming empty.
                val localities = response.localities?.map { Locality(it.latitude, it.longitude, it.postcode, it.state, it.suburb) }
                StoreSearchSuggestions(localities)
            },
            StoreLoadErrorHandler(this),
        )
    }

    override suspend fun fetchStore(storeId: String, queryType: String, lat: Double?, lng: Double?): Result<Store> {
        // Running on `Dispatchers.IO` moves the call and conversion off the caller's thread.
        // Inside this block `this` is the coroutine scope, so the handler needs
        // `this@StoreRepository2`.
        return withContext(Dispatchers.IO) {
            MissingFieldThrower.recoverWith(
                runCatching { m2(storeApi.getStore(storeId, queryType, null, lat, lng)) },
                StoreFetchErrorHandler(this@StoreRepository2),
            )
        }
    }

    override suspend fun fetchStoreStatuses(storeIds: ArrayList<String>): Result<StoresStatuses> {
        return MissingFieldThrower.recoverWith(
            runCatching {
                // Statuses keep the response order, one `StoreStatus` per returned store.
                val response = storeApi.fetchStoreStatuses(storeIds)
                StoresStatuses(response.stores.map { StoreStatus(it.storeId, it.status) })
            },
            StoreRefreshErrorHandler(this),
        )
    }

    override suspend fun fetchStoreStatusesFromCsv(storeIdsCsv: String): Result<Any?> {
        // The CSV string is sent unsplit as a one-element list. The raw response goes to
        // `StoreOpenStatusMapper`, so the result type is `Any?`.
        return MissingFieldThrower.recoverWithMapping(
            runCatching { storeApi.fetchStoreStatuses(listOf(storeIdsCsv)) },
            StoreOpenStatusMapper(),
            StoreSaveErrorHandler(this),
        )
    }
}
