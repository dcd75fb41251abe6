/*
 * Emits a suggestion navigation item holding the current search terms LiveData value on the search
 * term channel; with no value set the item gets null.
 */
package app.locality.search

import com.dorredor.android.store.search.container.navigationitems.StoreSearchSuggestionNavigationItem

internal class SendSearchSuggestionNavigation(
        private val viewModel: StoreSearchViewModel
) {
    suspend operator fun invoke() {
        viewModel.searchTermChannel
                .emit(StoreSearchSuggestionNavigationItem(
                        viewModel.searchTermsLiveData.value as String?))
    }
}
