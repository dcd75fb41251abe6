package app.store

import app.shoppinglist.dao.StoreDao
import app.store.list.StoreList
import app.storestatus.StoresStatuses
import com.dorredor.android.core_models.store.search.suggestions.StoreSearchSuggestions
import com.dorredor.android.core_models.store.storedetails.Store

/**
 * The stores: search by place, search suggestions, one store's details and the open status of
 * stores (StoreRepository2). The selected store is kept in storeDao.
 */
interface StoreRepository {
    val storeDao: StoreDao

    suspend fun fetchStores(
        ids: List<String>,
        query: String,
        region: String,
        radius: Double,
        limit: Int?,
        lat: Double?,
        lng: Double?,
    ): Result<StoreList>

    suspend fun searchSuggestions(query: String, limit: Int): Result<StoreSearchSuggestions>

    suspend fun fetchStore(storeId: String, queryType: String, lat: Double?, lng: Double?): Result<Store>

    suspend fun fetchStoreStatuses(storeIds: ArrayList<String>): Result<StoresStatuses>

    suspend fun fetchStoreStatusesFromCsv(storeIdsCsv: String): Result<Any?>
}

typealias Store = com.dorredor.android.core_models.store.storedetails.Store
