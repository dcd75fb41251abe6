/*
 * Declares a search for Click & Collect locations around a point, returned as a Flow of Results.
 */
package app.locations

import app.list.validation.ProductScope
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import kotlinx.coroutines.flow.Flow

/**
 * Click & Collect location search around a point (LocationSearchRepository).
 */
interface CnCSearchUseCase {
    /**
     * Coordinates are strings while the radii are Doubles; minRadius and maxRadius may be null.
     */
    fun search(
        latitude: String,
        longitude: String,
        radius: Double,
        expectedBrands: ProductScope,
        numberOfLocations: ResultLimit,
        minRadius: Double?,
        maxRadius: Double?,
    ): Flow<Result<List<CnCLocation>>>
}
