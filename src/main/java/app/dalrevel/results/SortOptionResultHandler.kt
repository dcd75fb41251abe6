/*
 * Takes the sort option screen's navigation result and passes its chosen sort mode, specials flag,
 * filters and highlighted category to the results fragment's view model in a single change call.
 */
package app.dalrevel.results

import com.dorredor.android.dalreVel.dalreVelResults.ui.DalreVelResultsFragment
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult

class SortOptionResultHandler(
    private val dalreVelResultFragment: DalreVelResultsFragment,
) : (NavigationResult<*>) -> Unit {
    /**
     * The result is applied only when it is a Success with non-null data; failures and empty
     * results leave the view model unchanged.
     */
    override fun invoke(sortOptionResult: NavigationResult<*>) {
        (sortOptionResult as? NavigationResult.Success<*>)?.data?.let {
            // If the data is not a SortOptionBundle, this cast throws.
            val bundle = it as SortOptionNavigationItemForResult.SortOptionBundle
            dalreVelResultFragment.viewModel.change(
                sortMode = bundle.selectedSortMode,
                isSpecialsOn = bundle.isSpecialsOn,
                newSelectedFilters = bundle.selectedFilters,
                categoryFacet = bundle.highlightedCategory,
            )
        }
    }
}
