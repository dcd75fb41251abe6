package app.list.validation

import appconfig.ConfigurationRepository
import app.locations.StoreSearchCollector
import app.store.StoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

class ListSizeValidator @Inject constructor(
    val storeRepository: StoreRepository,
    @JvmField
    val configurationRepository: ConfigurationRepository,
) : ListValidator {
    override suspend fun isLimitReached(listItemId: String): Boolean {
        // Counts the characters of listItemId.
        val listSize = listItemId.length
        val cts = configurationRepository.awaitAppConfig().storeSearch
        // Reaching minChars exactly already counts as long enough to search.
        return listSize >= cts.minChars
    }

    /**
     * The stores around a point, searched again for each configuration emitted; StoreSearchCollector
     * clamps the radius and picks the result limit from it.
     */
    fun getStores(
        radius: Double,
        numberOfStores: QuantityLimit,
        latitude: String,
        longitude: String,
        minRadius: Double?,
        maxRadius: Double?,
        brandIds: List<Int>,
    ): Flow<Result<List<Any>>> {
        val appConfig = configurationRepository.observeAppConfig()
        return object : Flow<Result<List<Any>>> {
            override suspend fun collect(collector: FlowCollector<Result<List<Any>>>) {
                appConfig.collect(
                    StoreSearchCollector(collector, this@ListSizeValidator, numberOfStores, radius, brandIds, latitude, longitude, minRadius, maxRadius),
                )
            }
        }
    }
}
