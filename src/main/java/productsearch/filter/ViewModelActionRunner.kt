/*
 * Maps a numeric action id to a step on a CategoryViewModel, reading its mutableState and
 * launching loads in its viewModelScope. Ids 0 to 4 each have their own branch, and any other id
 * falls to the last one.
 */
package productsearch.filter

import androidx.lifecycle.viewModelScope
import app.categories.CategoryFilterItem
import app.categories.CategoryFilterState
import app.categories.CategoryViewModel
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.UiFailure
import kotlinx.coroutines.launch

/** Runs the category view model action selected by [actionId]; does nothing without a view model. */
internal class ViewModelActionRunner(
    private val actionId: Int,
    private val viewModel: CategoryViewModel?
) : () -> Unit {

    override operator fun invoke() {
        val vm = viewModel
        when (actionId) {
            // Clear all: reselects the view model's own category and reloads only if the last load
            // failed.
            0 -> vm?.apply {
                selectCategory(category.id)
                if (mutableState.value is UiFailure) viewModelScope.launch { loadCategories() }
            }
            1 -> vm?.apply { viewModelScope.launch { loadCategories() } }
            // onSelectionChanged runs first. Then the selected id from a loaded state, if any, is
            // looked up in the category tree and applied.
            2 -> vm?.apply {
                onSelectionChanged()
                val state = (mutableState.value as? LoadedResult<*>)?.value as CategoryFilterState?
                state?.selectedCategoryId?.let {
                    applyCategory(category.findById(it))
                }
            }
            // Replaces a loaded state with a copy built through copy$default; any other state is
            // left as it is.
            3 -> vm?.apply {
                val state = (mutableState.value as? LoadedResult<*>)?.value as CategoryFilterState?
                if (state != null) {
                    mutableState.value = LoadedResult(CategoryFilterState.`copy$default`(state, null, null, 7))
                }
            }
            // The non-initial loading state is set inside the launched coroutine, before the
            // reload.
            4 -> vm?.apply { viewModelScope.launch { mutableState.value = LoadingState(isInitialLoad = false); loadCategories() } }
            else -> vm?.apply {
                // Takes the first selected item of a loaded state and fetches categories for it
                // with the view model's locationContext. Nothing happens when no item is selected
                // or its id is not found in the tree.
                val state = (mutableState.value as? LoadedResult<*>)?.value as CategoryFilterState?
                val selectedId = state?.categoryFilterItems?.map { it as CategoryFilterItem }?.firstOrNull { it.selected }?.id
                if (selectedId != null) {
                    val selectedCategory = category.findById(selectedId)
                    if (selectedCategory != null) {
                        fetchCategories(selectedCategory, locationContext)
                    }
                }
            }
        }
    }
}
