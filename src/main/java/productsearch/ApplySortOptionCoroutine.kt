/*
 * Pushes the sort sheet's result back into the view model. The sort order is written straight into
 * the repository's state, and the specials, second toggle, filter and category choices are emitted
 * on the view model's own flows.
 */
package productsearch

import com.dorredor.android.core_models.product.categories.Category
import app.search3.ProductSortOrder

suspend fun ApplySortOptionCoroutine(
    viewModel: ProductSearchViewModel,
    selectedSortMode: ProductSortOrder,
    isSpecialsOn: Boolean,
    isDalreVelOn: Boolean,
    selectedFilters: List<*>,
    highlightedCategory: Category?
) {
    val repository = viewModel.productsRepository
    repository.productsState.value = selectedSortMode
    viewModel.specialsOnState.emit(isSpecialsOn)
    viewModel.dalreVelOnState.emit(isDalreVelOn)
    viewModel.selectedFiltersState.emit(selectedFilters)
    viewModel.filteredCategoryState.emit(highlightedCategory)
}
