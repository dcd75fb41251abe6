package locations

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation

/**
 * The current details of one Click & Collect location (LocationRepository).
 */
interface CnCLocationDetailsUseCase {
    suspend fun searchLocations(latitude: String, longitude: String): Result<CnCLocation>
}
