package app.home.sync

import com.dorredor.android.core_models.home.HomeLayout

/**
 * The home layout: synced from the server on start and on refresh, cached on the device.
 */
interface HomeLayoutUseCase {
    /** The new layout is published startWorkTime milliseconds after it arrives. */
    suspend fun syncHomeLayout(startWorkTime: Long): Result<HomeLayout>

    suspend fun readCachedLayout(): HomeLayout?

    /** When the layout was last saved, in milliseconds; 0 when never. */
    fun getLastUpdatedTime(): Long

    suspend fun loadHomeLayout() {
        syncHomeLayout(0L)
    }

    suspend fun refresh() {
        syncHomeLayout(0L)
    }
}
