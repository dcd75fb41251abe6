/*
 * Emits a location-search result navigation item on the view model's search term channel.
 */
package app.locality.search

import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem
import com.dorredor.android.store.search.container.navigationitems.`StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocationSearch` as LocationSearch

class SendLocationSearchNavigation(private val viewModel: StoreSearchViewModel) {
    suspend operator fun invoke() {
        // The expected brand and the store-change flag are read from the view model's store search
        // bundle when invoked, not when the instance is built, so later bundle changes are picked
        // up.
        viewModel.searchTermChannel.emit(StoreSearchResultNavigationItem(
                LocationSearch(
                        viewModel.storeSearchBundle.expectedBrand,
                        viewModel.storeSearchBundle.canChangeStore
                )))
    }
}
