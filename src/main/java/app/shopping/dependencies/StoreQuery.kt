package app.shopping.dependencies

import app.storestatus.StoresStatuses

/**
 * The open status of the given stores (StoreLookup).
 */
interface StoreQuery {
    suspend fun fetchStoresFor(storeIds: ArrayList<String>): Result<StoresStatuses>
}
