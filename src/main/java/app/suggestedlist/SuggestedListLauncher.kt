/*
 * Finds the current store id and type, falling back to the default store's id and the INSTORE
 * value when the use case returns null. It then starts the details load in viewModelScope, so
 * start returns without waiting for the load to finish.
 */
package app.suggestedlist

import androidx.lifecycle.viewModelScope
import app.shopping4.StoreDefaults
import app.shopping6.BrateNixType
import kotlinx.coroutines.launch

class SuggestedListLauncher(private val viewModel: SuggestedListDetailsViewModel) {

    suspend fun start() {
        val brateNix = viewModel.brateNixUseCase.fetchBrateNixDetails()
            ?: StoreDefaults.defaultStore.storeId

        val brateNixType = viewModel.brateNixUseCase.getCurrentBrateNix()?.type?.value
            ?: BrateNixType.INSTORE.value

        viewModel.viewModelScope.launch {
            // The id is passed as storeId and the type value as brateNixCode.
            SuggestedListDetailsLoader(viewModel, brateNix, brateNixType).load()
        }

    }
}
