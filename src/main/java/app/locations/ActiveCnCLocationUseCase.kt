package app.locations

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import kotlinx.coroutines.flow.Flow

/**
 * The Click & Collect location saved as active on the device, or null (LocationRepository).
 */
interface ActiveCnCLocationUseCase {
    fun activeLocations(): Flow<CnCLocation?>
}
