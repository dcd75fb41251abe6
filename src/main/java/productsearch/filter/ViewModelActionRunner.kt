package productsearch.filter

import androidx.lifecycle.viewModelScope
import app.categories.CategoryFilterState
import app.categories.CategoryFlowEmitSuspendLambda
import app.categories.CategoryLoadingStarter
import app.categories.CategoryViewModel
import app.categories.StartupFetchTask
import app.categories.StartupSyncTask
import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import kotlinx.coroutines.launch

/** Runs the category view model action selected by [actionId]; does nothing without a view model. */
internal class ViewModelActionRunner(
    private val actionId: Int,
    private val viewModel: CategoryViewModel?
) : () -> Unit {

    override operator fun invoke() {
        val vm = viewModel
        // Ids match the callbacks in SortOptionScreenContent: 0 empty list, 1 retry, 2 empty top
        // list, 3 empty parent list, 4 category error dismissed, anything else data error
        // dismissed.
        when (actionId) {
            0 -> vm?.apply {
                selectCategory(rootCategory.id)
                // Root is selected first, and the startup fetch is relaunched only from a failure
                // state.
                if (mutableState.value is UiFailure) viewModelScope.launch(block = StartupFetchTask(this))
            }
            1 -> vm?.apply { viewModelScope.launch(block = StartupSyncTask(this)) }
            2 -> vm?.apply {
                onSelectionChanged()
                // A non-loaded state gives null and launches nothing. A loaded value of another
                // type throws here.
                val state = (mutableState.value as? LoadedResult<*>)?.value as CategoryFilterState?
                state?.selectedCategoryId?.let {
                    val category = rootCategory.findById(it)
                    viewModelScope.launch(block = CategoryFlowEmitSuspendLambda(this, category))
                }
            }
            3 -> vm?.apply {
                val state = (mutableState.value as? LoadedResult<*>)?.value as CategoryFilterState?
                if (state != null) {
                    // Clears only the sub-category error and keeps the rest.
                    mutableState.value = LoadedResult(state.copy(subCategoriesError = null))
                }
            }
            4 -> vm?.apply { viewModelScope.launch(block = CategoryLoadingStarter(this)) }
            else -> vm?.apply {
                val state = (mutableState.value as? LoadedResult<*>)?.value as CategoryFilterState?
                val selectedId = state?.categoryFilterItems?.firstOrNull { it.selected }?.id
                if (selectedId != null) {
                    val selectedCategory = rootCategory.findById(selectedId)
                    if (selectedCategory != null) {
                        fetchCategories(selectedCategory, locationContext)
                    }
                }
            }
        }
    }
}
