/*
 * After a failed category list, shows loading and reselects the current category; otherwise shows
 * the combined product state and signals that the category loaded.
 */
package com.dorredor.android.ellezo_v2

private suspend fun refreshCategory(
    viewModel: ElleZoViewModel,
    forceRefresh: Boolean,
) {
    if (viewModel.uiStateFlow.value.browsableCategories is UiFailure) {
        viewModel.uiEventsFlow.value = ProductsUiState(UiLoading(false))
        viewModel.selectCategory(viewModel.selectedCategoryFlow.value, forceRefresh, true)
    } else {
        viewModel.uiEventsFlow.value = ProductsUiState(UiSuccess(viewModel.combinedStateFlow))
        viewModel.categoryLoadedEvents.emit(Unit)
    }
}
