/*
 * Fetches details for the given stores by their storeId values through storeDetailsUseCase, which
 * returns a Result that is then checked for an exception.
 */
package app.storesearch

import app.analytics.storefinder.StoreFinderRecentSearchEvent
import com.dorredor.android.core_models.store.storedetails.Store
import kotlinx.coroutines.CoroutineScope

class LoadStoreDetailsLauncher(private val viewModel: StoreSearchViewModel, private val stores: List<Store>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storeIds = stores.map { store -> store.storeId }
        val result = viewModel.storeDetailsUseCase.getStores(storeIds)
        // On success, the list is posted to recentStoreDetails and a StoreFinderRecentSearchEvent
        // is tracked. On failure, screenState becomes ErrorState, nothing is posted and nothing is
        // tracked.
        if (result.exceptionOrNull() == null) {
            viewModel.recentStoreDetails.postValue(result.getOrThrow())
            viewModel.analyticsTracker.track(StoreFinderRecentSearchEvent())
        } else {
            viewModel.screenState.value = ErrorState
        }
    }
}
