package app.search2

import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem.CnCSearchResultsBundle.LocalitySearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalitySearchJob(
    private val search: LocalitySearch,
    private val viewModel: CnCSearchViewModel,
    private val query: String
) {
    /**
     * Runs loadSearchResults on the Dispatchers.IO context, and the caller suspends until it finishes.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            loadSearchResults(search, viewModel, query)
        }
    }
}
