/*
 * Syncs the trolley through the repository on the IO dispatcher, then clears the stored trolley
 * items only when that sync succeeds.
 */
package app.trolley.repository

import app.engine2.DispatcherProvider
import app.trolley5.TrolleyRepository
import kotlinx.coroutines.withContext

/**
 * Repository layer that fetches the trolley on the IO dispatcher.
 */
class TrolleyFetcher(
    private val dispatcherProvider: DispatcherProvider,
    private val trolleyRepository: TrolleyRepository
) : TrolleyFetchContract {

    override suspend fun fetchTrolley(): Result<Unit> =
        withContext(dispatcherProvider.io) {
            val result = trolleyRepository.syncWithToken()
            // When the sync fails, the items are kept and the failed Result goes back to the
            // caller unchanged.
            if (result.isSuccess) {
                trolleyRepository.clearTrolleyItems()
            }
            result
        }
}
