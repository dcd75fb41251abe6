/*
 * Selects a store for in-store mode: it wraps the store in BrateNix.Instore, updates it through
 * brateNixUseCase and saves it through the profile use case. It then notifies listeners with a
 * config built from storeSearchBundle and finally sends a success navigation item.
 */
package app.storesearch

import androidx.lifecycle.viewModelScope
import app.result.ProgressMessage
import app.store.config.toBrateNixConfig
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_navigation.navitems.store.OnSuccessfulStoreSelectionNavigationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InstoreSelectionLauncher(private val viewModel: StoreSearchViewModel, private val store: Store) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Showing and hiding progress are launched as separate coroutines on viewModelScope and
        // never awaited, so their events may reach progressEvents after later steps here have run.
        viewModel.viewModelScope.launch(block = ShowProgressCoroutine(viewModel, ProgressMessage.STORE_SELECTION))
        val instore = BrateNix.Instore(store)
        viewModel.brateNixUseCase.updateBrateNix(instore)
        viewModel.colesProfileUseCase.saveBrateNix(instore)
        viewModel.viewModelScope.launch(block = HideProgressCoroutine(viewModel))
        // The same instore value feeds the update, the save, the config and the navigation result,
        // so all of them refer to one selection.
        val config = viewModel.storeSearchBundle.toBrateNixConfig(instore)
        viewModel.brateNixChangeNotifier.notifyChange(config)
        val item = OnSuccessfulStoreSelectionNavigationItem(OnSuccessfulStoreSelectionNavigationItem.StoreSelectionResult(instore))
        // Navigation is sent last, so it is reached only when the update, save and notify steps
        // did not throw.
        viewModel.navigationEvents.send(item)
    }
}
