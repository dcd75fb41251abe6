/*
 * Reads only the first value emitted by recentStoresFlow. When that value is non-null, the screen
 * is set to LoadingState and the details lookup is launched separately on viewModelScope. A null
 * value leaves screenState unchanged and loads nothing.
 */
package app.storesearch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LoadRecentStoresLauncher(private val viewModel: StoreSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stores = viewModel.recentStoresFlow.first()
        if (stores != null) {
            viewModel.screenState.value = LoadingState
            viewModel.viewModelScope.launch(block = LoadStoreDetailsCoroutine(viewModel, stores))
        }
    }
}
