/*
 * Emits a store detail navigation item for the bundle given at construction on the view model's
 * search history channel.
 */
package app.locality.search

import com.dorredor.android.core_navigation.navitems.store.StoreDetailNavigationItem

class SendStoreDetailNavigation(
        private val viewModel: StoreSearchViewModel,
        private val bundle: StoreDetailNavigationItem.StoreDetailsBundle)
{
    suspend operator fun invoke() {
        viewModel.searchHistoryChannel
                .emit(StoreDetailNavigationItem(bundle))
    }
}
