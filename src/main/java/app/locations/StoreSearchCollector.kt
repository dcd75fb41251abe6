/*
 * Adapts each emitted AppConfig into one store search and forwards its Result downstream. The
 * private constructor keeps both variants behind an integer mode and untyped fields. Each public
 * constructor fixes the mode and the source type, so the casts in emit match what was stored. For
 * each configuration, emit takes the result limit and search distance from the store-search
 * settings, runs the source's fetch and emits the Result to the wrapped collector.
 */
package app.locations

import app.config2.AppConfig
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import kotlinx.coroutines.flow.FlowCollector
import app.list.validation.ListSizeValidator
import app.list.validation.QuantityLimit

// Mode 0 searches through LocationSearchRepository, mode 1 through ListSizeValidator
class StoreSearchCollector private constructor(
    private val mode: Int,
    private val upstream: FlowCollector<Any?>,
    private val source: Any,
    private val limit: Enum<*>,
    private val radius: Double,
    private val latitude: String,
    private val longitude: String,
    private val brands: List<Int>,
    private val minRadius: Double?,
    private val maxRadius: Double?,
) :
    FlowCollector<AppConfig> {

    constructor(
        upstream: FlowCollector<Result<List<CnCLocation>>>,
        source: LocationSearchRepository,
        limit: ResultLimit,
        radius: Double,
        latitude: String,
        longitude: String,
        brands: List<Int>,
        minRadius: Double?,
        maxRadius: Double?,
    ) : this(0, upstream as FlowCollector<Any?>, source, limit, radius, latitude, longitude, brands, minRadius, maxRadius)

    constructor(
        upstream: FlowCollector<Result<List<Any>>>,
        source: ListSizeValidator,
        limit: QuantityLimit,
        radius: Double,
        brands: List<Int>,
        latitude: String,
        longitude: String,
        minRadius: Double?,
        maxRadius: Double?,
    ) : this(1, upstream as FlowCollector<Any?>, source, limit, radius, latitude, longitude, brands, minRadius, maxRadius)

    override suspend fun emit(value: AppConfig) {
        when (mode) {
            0 -> {
                // NO_LIMIT is passed on as a null limit. DEFAULT_LIMIT takes storeSearchLimit from
                // the current config.
                val result = when (limit as ResultLimit) {
                    ResultLimit.NO_LIMIT -> null
                    ResultLimit.DEFAULT_LIMIT -> value.storeSearch.storeSearchLimit
                }
                val maxListDistance = value.storeSearch.maxListDistance.toDouble()
                val maxSearchDistance = value.storeSearch.maxMapDistance.toDouble()
                // Set default distance
                val distance = when (radius) {
                    -1.0 ->
                        maxListDistance

                    in 0.0..maxSearchDistance ->
                        radius

                    else ->
                        maxSearchDistance
                }
                upstream.emit(
                    (source as LocationSearchRepository).fetchLocations(
                        latitude,
                        longitude,
                        distance,
                        brands,
                        result,
                        minRadius,
                        maxRadius,
                    ),
                )
            }

            else -> {
                val result = when (limit as QuantityLimit) {
                    QuantityLimit.NO_LIMIT -> null
                    QuantityLimit.DEFAULT_LIMIT -> value.storeSearch.storeSearchLimit
                }
                val maxListDistance = value.storeSearch.maxListDistance.toDouble()
                val maxSearchDistance = value.storeSearch.maxMapDistance.toDouble()
                // Set default distance
                val distance = when (radius) {
                    -1.0 ->
                        maxListDistance

                    in 0.0..maxSearchDistance ->
                        radius

                    else ->
                        maxSearchDistance
                }
                // Mode 1 applies the same limit and distance rules but queries the validator's
                // store repository, with brand ids as strings. It maps a success to its stores
                // list, and a failure passes through unchanged.
                upstream.emit(
                    (source as ListSizeValidator).storeRepository.fetchStores(
                        brands.map { it.toString() },
                        latitude,
                        longitude,
                        distance,
                        result,
                        minRadius,
                        maxRadius,
                    ).map { it.stores },
                )
            }
        }
    }
}
