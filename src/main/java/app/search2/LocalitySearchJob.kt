package app.search2

import com.dorredor.android.click_and_collect.container.navigation_items.CnCSearchResultNavigationItem.CnCSearchResultsBundle.LocalitySearch
import kotlinx.coroutines.n0_2
import kotlinx.coroutines.withContext

class LocalitySearchJob(
    private val search: LocalitySearch,
    private val viewModel: CnCSearchViewModel,
    private val query: String
) {
    /**
     * Runs loadSearchResults on the n0_2.b context, and the caller suspends until it finishes.
     */
    suspend operator fun invoke() {
        withContext(n0_2.b) {
            loadSearchResults(search, viewModel, query)
        }
    }
}
