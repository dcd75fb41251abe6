/*
 * Switches to the Default dispatcher and runs a LocalitySearchSaveJob built from the same search,
 * view model and locality id, suspending the caller until that job's run returns.
 */
package app.locality.search

import com.dorredor.android.store.search.container.navigationitems.`StoreSearchResultNavigationItem$StoreSearchResultsBundle$LocalitySearch` as LocalitySearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalitySearchLauncher(
    private val search: LocalitySearch,
    private val viewModel: StoreSearchViewModel,
    private val localityId: String?
) {
    suspend fun launch() = withContext(Dispatchers.Default) {
        LocalitySearchSaveJob(
            search = search,
            viewModel = viewModel,
            localityId = localityId
        ).run()
    }
}
