package com.dorredor.android.trolley.ui.missing_anything

// Emits the loaded products; a failed load emits nothing.
suspend fun SyvaNixViewModel.loadMissingItems(emit: suspend (List<SyvaNixProductUiModel>) -> Unit) {
    val result = productsRepository
        .loadProductsForBrateNix(bundle.storeId, bundle.brateNix, bundle.skus)
    // On failure emit is never called, so the caller gets neither a list nor an error.
    result.onSuccess { emit(it) }
}
