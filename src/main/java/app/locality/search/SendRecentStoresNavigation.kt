/*
 * Emits a recent-stores navigation item carrying the view model's store search bundle on the
 * search history channel, not the search term channel.
 */
package app.locality.search

import com.dorredor.android.core_navigation.navitems.store.RecentStoresNavigationItem

internal class SendRecentStoresNavigation(
        private val viewModel: StoreSearchViewModel
) {
    suspend operator fun invoke() {
        viewModel.searchHistoryChannel
                .emit(RecentStoresNavigationItem(viewModel.storeSearchBundle))
    }
}
