package app.continuation.multi

import app.store.StoreRepository

class StoreSearchImpl(
    private val storeRepo: StoreRepository
) : FetchStoresUseCase {
    /**
     * Latitude and longitude pass through as given, null included, with no filtering here.
     */
    override suspend fun invoke(
        brand: String,
        searchTerm: String,
        latitude: Double?,
        longitude: Double?
    ): Result<List<Store>> {
        return storeRepo.fetchStore(brand, searchTerm, latitude, longitude)
    }
}
