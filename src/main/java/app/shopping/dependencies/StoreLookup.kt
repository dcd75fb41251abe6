/*
 * Answers StoreQuery by passing the store ids unchanged to StoreRepository.fetchStoreStatuses and
 * returning its Result as is.
 */
package app.shopping.dependencies

import app.store.StoreRepository
import app.storestatus.StoresStatuses
import com.dorredor.android.core_models.store.storedetails.Store

class StoreLookup(
    private val storeRepository: StoreRepository
) : StoreQuery {
    override suspend fun fetchStoresFor(storeIds: ArrayList<String>): Result<StoresStatuses> {
        return storeRepository.fetchStoreStatuses(storeIds)
    }
}
