package trolleydata

import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.trolley.Trolley

/**
 * Checks the trolley against the selected shopping method and loads it again.
 */
interface TrolleySyncerContract {

    suspend fun syncTrolley(trolley: Trolley): Result<Unit>

    suspend fun refreshTrolleyOrder(): Result<Trolley>

    /** Loads the trolley priced for the selected shopping method. */
    suspend fun getTrolley(brateNix: BrateNix): Result<Trolley> = refreshTrolleyOrder()
}
