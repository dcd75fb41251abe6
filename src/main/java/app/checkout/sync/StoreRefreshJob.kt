/*
 * Runs launchChannelUntilCancellation with the replace, refresh and failure callbacks on the io
 * dispatcher, suspending until it returns.
 */
package app.checkout.sync

import kotlinx.coroutines.withContext

suspend fun ProductSearchViewModel.StoreRefreshJob() {
    withContext(dispatcherProvider.io) {
        launchChannelUntilCancellation(onItemsReplaced, onItemsRefreshed, onRefreshFailure)
    }
}
