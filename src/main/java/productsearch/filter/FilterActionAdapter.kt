/*
 * Packs four zero-argument handlers into one function object; kind picks the handler, and ref is
 * cast to whatever type that handler needs, so a mismatched kind and ref fail with
 * ClassCastException only when invoked. Kind 0 sends an analytics event through an
 * ActionQueueManager; kinds 1, 2 and the rest act on a ProductFilterViewModel by applying,
 * resetting or dismissing. Every uiState change here re-reads the value and retries until
 * compareAndSet succeeds, and suspending work is launched in the view model's scope.
 */
package productsearch.filter

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.viewModelScope
import app.analytics.products.ActionQueueManager
import app.catalogue.repo.ProductFilterViewModel
import app.catalogue.repo.applyFiltersJob
import app.catalogue.repo.copy
import app.catalogue.repo.emitDismissEvent
import app.catalogue.repo.toProductSearchFilters
import kotlinx.coroutines.launch

/**
 * No-argument filter action; [kind] selects which handler runs on [ref].
 */
class FilterActionAdapter(val kind: Int, private val ref: Any) : () -> Unit {
    /**
     * Any kind other than 0, 1 or 2, including negative values, falls through to
     * onCategoryClicked.
     */
    override fun invoke() {
        when (kind) {
            0 -> trackBrowseCategoryFilterApply()
            1 -> onApplySelected()
            2 -> onMainFiltersCleared()
            else -> onCategoryClicked()
        }
    }

    private fun trackBrowseCategoryFilterApply() {
        val queue = ref as ActionQueueManager
        val analyticsData = AnalyticsData(
            kind = AnalyticsKind.ACTION,
            name = "colesapp:browse-products:refine:apply-selection",
            properties = mutableMapOf<String, Any>("colesapp.event.browseFilter" to 1)
        )
        queue.analytics.trackEvent(analyticsData)
    }

    private fun onApplySelected() {
        val vm = ref as ProductFilterViewModel
        // Sort item, specials flag, isDalreVelOn and highlighted category all come from one
        // uiState snapshot, and the same values feed both the tracking call and the apply job.
        val selections = vm.selectedFilterValues.toProductSearchFilters()
        val current = vm.uiState.value
        val sortOption = current.selectedSortItem
        val specials = current.isSpecialsOn
        val dalreVel = current.isDalreVelOn
        val category = current.highlightedCategory
        vm.trackSortApply(sortOption.sortMode, vm.productSearchId, specials, dalreVel, selections, category)
        // Apply is disabled before the job is launched; the loop retries if another writer changed
        // uiState between the read and compareAndSet.
        while (true) {
            val state = vm.uiState
            val oldValue = state.value
            val newValue = oldValue.copy(applyEnabled = false)
            if (state.compareAndSet(oldValue, newValue)) break
        }
        // launch returns at once, so applyFiltersJob runs after this method has returned and is
        // cancelled along with viewModelScope.
        vm.viewModelScope.launch {
            vm.applyFiltersJob(sortOption, specials, dalreVel, selections, category)
        }
    }

    private fun onMainFiltersCleared() {
        val vm = ref as ProductFilterViewModel
        // Selections are cleared before the state reset so that the hasFilterChanges call in the
        // second loop sees them empty.
        vm.selectedFilterValues.clear()
        // Reset to the defaults, restoring the initial category
        while (true) {
            val flow = vm.uiState
            val oldState = flow.value
            // Defaults are re-read on every retry; the sort default comes from the view model's
            // own selectedSortItem, not from uiState.
            val flags = vm.sortOptionBundle
            val specialsDefault = flags.defaultSpecialsOn
            val boughtDefault = flags.defaultDalreVelOn
            val defaultSort = vm.selectedSortItem
            val nextState = oldState.copy(
                selectedSortItem = defaultSort,
                isSpecialsOn = specialsDefault,
                isDalreVelOn = boughtDefault,
                selectedFilters = emptyList<Any?>(),
                highlightedCategory = oldState.selectedCategory
            )
            if (flow.compareAndSet(oldState, nextState)) break
        }
        // Runs only after the reset has been committed, so applyEnabled and isClearAllVisible are
        // computed against the reset values.
        while (true) {
            val flow = vm.uiState
            val oldState = flow.value
            val hasFilters = vm.hasFilterChanges()
            val hasOptions = vm.hasOptionChanges()
            val nextState = oldState.copy(applyEnabled = hasFilters, isClearAllVisible = hasOptions)
            if (flow.compareAndSet(oldState, nextState)) break
        }
    }

    private fun onCategoryClicked() {
        val vm = ref as ProductFilterViewModel
        // The dismiss event is emitted asynchronously, after this method returns.
        vm.viewModelScope.launch { vm.emitDismissEvent() }
    }
}
