/*
 * Clears the specials and DalreVel toggles and the selected filters, then resets the filtered
 * category to the current category.
 */
package productsearch

class ResultFlagEmitter(private val viewModel: ProductSearchViewModel) {
    internal suspend fun emit() {
        viewModel.specialsOnState.emit(false)
        viewModel.dalreVelOnState.emit(false)
        viewModel.selectedFiltersState.emit(emptyList<Any>())
        viewModel.filteredCategoryState.emit(viewModel.categoryState.value)
    }
}
