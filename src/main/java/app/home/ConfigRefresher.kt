/*
 * Runs the view model's order refresh use case on the IO dispatcher and suspends until it
 * finishes.
 */
package app.home

import app.usecase.ProfileSyncUseCase
import kotlinx.coroutines.withContext

internal class ConfigRefresher(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        // The cast throws if the use case is not a ProfileSyncUseCase.
        val orderSyncUseCase = viewModel.refreshAllOrdersUseCase as ProfileSyncUseCase
        withContext(orderSyncUseCase.dispatcherProvider.IO) {
            orderSyncUseCase.execute()
        }
    }
}
