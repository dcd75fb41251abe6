package com.dorredor.android.ellezo_v2

import app.product.sort.SortOptionItem
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter

/**
 * allFilters (the specials switch) goes to isSpecialsSelectedFlow and selectedFilters (the bought-before
 * switch) to isDalreVelSelectedFlow, not to flows of those names.
 */
internal suspend fun emitFilterState(viewModel: ElleZoViewModel, filterMode: SortOptionItem, allFilters: Boolean, selectedFilters: Boolean, filterItems: List<Any>, activeCategory: Category?) {
    viewModel.sortModeFlow.emit(filterMode)
    viewModel.isSpecialsSelectedFlow.emit(allFilters)
    viewModel.isDalreVelSelectedFlow.emit(selectedFilters)
    viewModel.selectedFiltersFlow.emit(filterItems.filterIsInstance<ProductSearchFilter>())

    // While any filter is active the sub-category is kept as given; otherwise it is resolved against the selected category
    activeCategory?.let {
        // This runs after the emits, so the checks read the values just set. A null activeCategory
        // leaves the sub-category unchanged.
        viewModel.selectedSubCategoryFlow.value = when {
            viewModel.isSpecialsSelectedFlow.value ||
                viewModel.isSpecialsCategoryFlow.value ||
                viewModel.isDalreVelSelectedFlow.value ||
                viewModel.selectedFiltersFlow.value.isNotEmpty() -> it
            // Choosing the selected category itself clears the sub-category.
            it == viewModel.selectedCategoryFlow.value -> null
            else -> viewModel.selectedCategoryFlow.value.findById(it.id)
        }
    }
}
