package app.locations

import app.cnc.repository.CncRepository
import app.cnc.repository.CncRepositoryContract
import store.brand.Brand
import store.brand.BrandLookup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.list.validation.ProductScope
import appconfig.ConfigurationRepository

class LocationSearchRepository(
    repository: CncRepository,
    private val configurationRepository: ConfigurationRepository,
) : ListItemEntry {

    private val repository: CncRepositoryContract = repository

    override fun search(
        latitude: String,
        longitude: String,
        radius: Double,
        expectedBrands: ProductScope,
        numberOfLocations: ResultLimit,
        minRadius: Double?,
        maxRadius: Double?,
    ): Flow<Result<Map<Int, Any>>> {
        // The COLES scope restricts the search to the COLES_SUPER brand id; every other scope
        // searches all brand ids.
        val brands = when (expectedBrands) {
            ProductScope.COLES -> listOf(
                Brand.COLES_SUPER.brandId,
            )

            else -> BrandLookup.brandIds()
        }
        val appConfig = configurationRepository.observeAppConfig()
        // Each emitted configuration triggers a new location search
        return object : Flow<Result<Map<Int, Any>>> {
            override suspend fun collect(collector: FlowCollector<Result<Map<Int, Any>>>) {
                appConfig.collect(
                    StoreSearchCollector(
                        collector,
                        this@LocationSearchRepository,
                        numberOfLocations,
                        radius,
                        latitude,
                        longitude,
                        brands,
                        minRadius,
                        maxRadius,
                    ),
                )
            }
        }
    }

    /**
     * Called by StoreSearchCollector for each configuration; limit is null for
     * ResultLimit.NO_LIMIT, and radius has already been clamped to configured bounds.
     */
    internal suspend fun fetchLocations(
        latitude: String,
        longitude: String,
        radius: Double,
        brands: List<Int>,
        limit: Int?,
        minRadius: Double?,
        maxRadius: Double?,
    ): Result<Map<Int, Any>> =
        repository.searchProducts(
            brands = brands,
            latitude = latitude,
            longitude = longitude,
            radius = radius,
            itemLimit = limit,
            lowerBoundSearchDistance = minRadius,
            upperBoundSearchDistance = maxRadius,
        )
}
