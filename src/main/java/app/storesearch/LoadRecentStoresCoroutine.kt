/*
 * Runs LoadRecentStoresLauncher on Dispatchers.Default through withContext, so the launching
 * coroutine suspends until the recent stores check completes.
 */
package app.storesearch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRecentStoresCoroutine(private val viewModel: StoreSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default, LoadRecentStoresLauncher(viewModel))
    }
}
