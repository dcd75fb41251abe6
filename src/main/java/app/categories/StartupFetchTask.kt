/*
 * Startup task that, when run, only asks the category view model to fetch its categories.
 */
package app.categories

import kotlinx.coroutines.CoroutineScope

class StartupFetchTask(
    private val state: CategoryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.fetchCategories()
    }
}
