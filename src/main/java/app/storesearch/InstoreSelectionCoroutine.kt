/*
 * Coroutine block that runs InstoreSelectionLauncher on Dispatchers.Default through withContext,
 * so the calling coroutine resumes only after that launcher finishes or throws.
 */
package app.storesearch

import com.dorredor.android.core_models.store.storedetails.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstoreSelectionCoroutine(private val viewModel: StoreSearchViewModel, private val store: Store) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default, InstoreSelectionLauncher(viewModel, store))
    }
}
