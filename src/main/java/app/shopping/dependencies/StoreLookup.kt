package app.shopping.dependencies

import app.store.StoreRepository
import com.dorredor.android.core_models.store.storedetails.Store

class StoreLookup(
    private val storeRepository: StoreRepository
) : StoreQuery {
    /**
     * Store ids are passed on unchanged. A failure is returned inside the Result.
     */
    override suspend fun fetchStoresFor(storeIds: ArrayList<String>): Result<List<Store>> {
        return storeRepository.fetchStoreStatuses(storeIds)
    }
}
