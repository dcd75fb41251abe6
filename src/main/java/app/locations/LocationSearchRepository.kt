/*
 * Turns a coordinate search into a flow of location results that runs again whenever the app
 * configuration is emitted. search picks brand ids from the product scope and wraps the config
 * flow, so each configuration is handed to a StoreSearchCollector, which calls back into
 * fetchLocations with the configured limit and distance. fetchLocations and fetchCategory wrap
 * their repository calls in runCatching, so errors become failed Results instead of exceptions.
 */
package app.locations

import app.cnc.repository.CncRepository
import androidx.room.migration.bundle.l2
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCSearchSuggestions
import com.dorredor.android.core_models.store.search.suggestions.Locality
import store.brand.Brand
import store.brand.BrandLookup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.list.validation.ProductScope
import appconfig.ConfigurationRepository

class LocationSearchRepository(
    repository: CncRepository,
    val configurationRepository: ConfigurationRepository,
) : CnCSearchUseCase {

    val repository: CncRepository = repository

    override fun search(
        latitude: String,
        longitude: String,
        radius: Double,
        expectedBrands: ProductScope,
        numberOfLocations: ResultLimit,
        minRadius: Double?,
        maxRadius: Double?,
    ): Flow<Result<List<CnCLocation>>> {
        // One scope value searches a single brand id; every other scope searches all ids from
        // BrandLookup.
        val brands = when (expectedBrands) {
            ProductScope.COLES -> listOf(
                Brand.COLES_SUPER.brandId,
            )

            else -> BrandLookup.brandIds()
        }
        val appConfig = configurationRepository.observeAppConfig()
        // Each emitted configuration triggers a new location search
        return object : Flow<Result<List<CnCLocation>>> {
            override suspend fun collect(collector: FlowCollector<Result<List<CnCLocation>>>) {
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

    internal suspend fun fetchLocations(
        latitude: String,
        longitude: String,
        radius: Double,
        brands: List<Int>,
        limit: Int?,
        minRadius: Double?,
        maxRadius: Double?,
    ): Result<List<CnCLocation>> = runCatching {
        repository.searchCncLocations(
            brands.map { it.toString() },
            postcode = "",
            suburb = "",
            radius = radius,
            limit = limit,
            latitude = latitude.toDouble(),
            longitude = longitude.toDouble(),
        ).locations.map { it.l2() }
    }

    // Locality suggestions for a search term, at most limit of them.
    suspend fun fetchCategory(query: String, limit: Int): Result<CnCSearchSuggestions> = runCatching {
        val response = repository.getCncProductSuggestions(query, limit)
        // A null localities list yields suggestions holding null rather than an empty list.
        CnCSearchSuggestions(response.localities?.map { Locality(it.latitude, it.longitude, it.postcode, it.state, it.suburb) })
    }
}
