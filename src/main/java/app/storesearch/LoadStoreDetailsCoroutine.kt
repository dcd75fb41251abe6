/*
 * Runs LoadStoreDetailsLauncher for the given stores on Dispatchers.Default inside withContext, so
 * the caller resumes only after the details are published or the error state is set.
 */
package app.storesearch

import com.dorredor.android.core_models.store.storedetails.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStoreDetailsCoroutine(private val viewModel: StoreSearchViewModel, private val stores: List<Store>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default, LoadStoreDetailsLauncher(viewModel, stores))
    }
}
