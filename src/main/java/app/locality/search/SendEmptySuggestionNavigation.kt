/*
 * Emits a suggestion navigation item with an empty search term on the view model's search term
 * channel.
 */
package app.locality.search

import com.dorredor.android.store.search.container.navigationitems.StoreSearchSuggestionNavigationItem

internal class SendEmptySuggestionNavigation(
        private val viewModel: StoreSearchViewModel
) {
    suspend operator fun invoke() {
        viewModel.searchTermChannel.emit(StoreSearchSuggestionNavigationItem(""))
    }
}
