/*
 * Turns the sort sheet's result into a launched ApplySortOptionCoroutine call for the view model.
 */
package productsearch

import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

internal class SortResultHandler(
    private val viewModel: ProductSearchViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The result must be a SortOptionBundle, or the cast throws. Its fields are copied out
        // before launching, so the coroutine works from these values.
        val value = p1 as SortOptionNavigationItemForResult.SortOptionBundle
        val viewModel = viewModel
        val sortOptionBundle = value
        val viewModel1 = viewModel
        val selectedSortOption = sortOptionBundle.selectedSortMode
        val isAdded = sortOptionBundle.isSpecialsOn
        val isDalreVelOn = sortOptionBundle.isDalreVelOn
        val selectedFilters = sortOptionBundle.selectedFilters
        val selectedOption = selectedFilters
        val highlightedCategory = sortOptionBundle.highlightedCategory
        val b = highlightedCategory
        val androidXLifecycle = e0_2.k0(viewModel)
        // invoke returns before the new options are applied, because the update runs in a
        // separately launched coroutine.
        androidXLifecycle.launch {
            ApplySortOptionCoroutine(viewModel1, selectedSortOption, isAdded, isDalreVelOn, selectedOption, b)
        }
    }
}
