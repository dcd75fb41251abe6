/*
 * Emits a successful store selection navigation item on the view model's search history channel,
 * wrapping the selection method given at construction in a selection result.
 */
package app.locality.search

import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.store.OnSuccessfulStoreSelectionNavigationItem

class SendStoreSelectedNavigation(
        private val viewModel: StoreSearchViewModel,
        private val method: BrateNix)
{
    suspend operator fun invoke() {
        // The method is fixed per instance, so each call sends the same result.
        viewModel.searchHistoryChannel.emit(
                OnSuccessfulStoreSelectionNavigationItem(
                        OnSuccessfulStoreSelectionNavigationItem.StoreSelectionResult(method)
                )
        )
    }
}
