/*
 * Answers FetchStoresUseCase calls by delegating to StoreRepository.fetchStore.
 */
package app.continuation.multi

import app.store.StoreRepository
import com.dorredor.android.core_models.store.storedetails.Store

class StoreSearchImpl(
    private val storeRepo: StoreRepository
) : FetchStoresUseCase {
    override suspend fun invoke(
        brand: String,
        searchTerm: String,
        latitude: Double?,
        longitude: Double?
    ): Result<Store> {
        // Null coordinates pass through unchecked, and any failure arrives inside the repository's
        // Result.
        return storeRepo.fetchStore(brand, searchTerm, latitude, longitude)
    }
}
