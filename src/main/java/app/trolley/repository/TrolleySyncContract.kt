package app.trolley.repository

import com.dorredor.android.core_models.trolley.Trolley

/**
 * Checks the trolley against the selected shopping method and loads it again.
 */
interface TrolleySyncContract {

    suspend fun syncTrolley(trolley: Trolley): Result<Unit>

    suspend fun refreshTrolleyOrder(): Result<Trolley>
}
