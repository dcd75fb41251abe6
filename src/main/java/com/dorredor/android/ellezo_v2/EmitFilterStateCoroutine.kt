package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_models.product.categories.Category

/**
 * allFilters goes to isEndlessLoadingFlow and selectedFilters to hasMorePagesFlow, not to flows of
 * those names.
 */
private suspend fun emitFilterState(viewModel: ElleZoViewModel, filterMode: SortOptionItem, allFilters: Boolean, selectedFilters: Boolean, filterItems: List<Any>, activeCategory: Category?) {
    viewModel.sortModeFlow.emit(filterMode)
    viewModel.isEndlessLoadingFlow.emit(allFilters)
    viewModel.hasMorePagesFlow.emit(selectedFilters)
    viewModel.filtersFlow.emit(filterItems)

    // While any filter is active the sub-category is kept as given; otherwise it is resolved against the selected category
    activeCategory?.let {
        // This runs after the emits, so the checks read the values just set. A null activeCategory
        // leaves the sub-category unchanged.
        viewModel.selectedSubCategoryFlow.value = when {
            viewModel.isEndlessLoadingFlow.value ||
                viewModel.isLoadingFlow.value ||
                viewModel.hasMorePagesFlow.value ||
                viewModel.filtersFlow.value.isNotEmpty() -> it
            // Choosing the selected category itself clears the sub-category.
            it == viewModel.selectedCategoryFlow.value -> null
            else -> viewModel.selectedCategoryFlow.value.findById(it.id)
        }
    }
}
