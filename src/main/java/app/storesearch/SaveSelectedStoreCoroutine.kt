/*
 * Runs SaveSelectedStoreLauncher on Dispatchers.Default with withContext, so the database write
 * happens off the caller's dispatcher while the caller waits for it.
 */
package app.storesearch

import app.adapter.DiffItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSelectedStoreCoroutine(private val data: DiffItem?, private val viewModel: StoreSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default, SaveSelectedStoreLauncher(data, viewModel))
    }
}
