/*
 * Saves a locality id to search history when the search carries a searchLocality, then starts
 * navigation for the search in the view model's scope.
 */
package app.locality.search

import com.dorredor.android.store.search.container.navigationitems.`StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch` as LocalitySearch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LocalitySearchSaveJob(
    private val search: LocalitySearch,
    private val viewModel: StoreSearchViewModel,
    private val localityId: String?
) {
    suspend fun run() {

        val store = search.searchLocality
        if (store != null && localityId != null) {
            viewModel.storeSearchHistoryUseCase.saveSearchHistory(localityId)
        }

        // Not awaited, so run can return before the navigation is sent; it starts whether or not
        // the save above ran.
        viewModel.viewModelScope.launch {
            SendLocalitySearchNavigation(viewModel,search).invoke()
        }

    }
}
