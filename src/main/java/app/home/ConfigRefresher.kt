package app.home

import kotlinx.coroutines.withContext

internal class ConfigRefresher(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        // refresh runs on the use case's IO dispatcher rather than the caller's.
        withContext(viewModel.orderSyncUseCase.dispatcherProvider.IO) {
            viewModel.orderSyncUseCase.refresh()
        }
    }
}
