package app.continuation.multi

import com.dorredor.android.core_models.store.storedetails.Store

/**
 * One store's details, with the stores near it measured from the given point (StoreSearchImpl).
 */
interface FetchStoresUseCase {
    suspend operator fun invoke(brand: String, searchTerm: String, latitude: Double?, longitude: Double?): Result<Store>

    suspend fun searchStores(storeId: String, brandId: String, latitude: Double?, longitude: Double?): Result<Store> =
        invoke(storeId, brandId, latitude, longitude)
}
