package app.cnc.repository

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation

/**
 * The Click & Collect location lookups that the location screens use (LocationRepository).
 */
interface CncRepositoryContract {
    /**
     * The first location that the store fulfils whose name or suburb holds the search term.
     */
    suspend fun loadDetails(latitude: String, longitude: String): Result<CnCLocation>
}
