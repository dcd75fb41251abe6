/*
 * Emits a result navigation item wrapping the locality search given at construction on the view
 * model's search term channel, so each instance always sends that same search.
 */
package app.locality.search

import com.dorredor.android.store.search.container.navigationitems.StoreSearchResultNavigationItem
import com.dorredor.android.store.search.container.navigationitems.`StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch` as LocalitySearch

internal class SendLocalitySearchNavigation(
        private val viewModel: StoreSearchViewModel,
        private val search: LocalitySearch
) {
    suspend operator fun invoke() {
        viewModel.searchTermChannel.emit(StoreSearchResultNavigationItem(search))
    }
}
