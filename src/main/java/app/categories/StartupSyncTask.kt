/*
 * Startup task that, when run, only emits Refresh into the category view model's store.
 */
package app.categories

import kotlinx.coroutines.CoroutineScope

class StartupSyncTask(
    private val state: CategoryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.store.emit(Refresh)
    }
}
