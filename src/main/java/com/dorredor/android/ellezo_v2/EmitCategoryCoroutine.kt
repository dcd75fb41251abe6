/*
 * Publishes the given category to the view model's selectedCategoryFlow, suspending while the emit
 * does.
 */
package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_models.product.categories.Category

private suspend fun emitCategoryCoroutine(viewModel: ElleZoViewModel, category: Category) {
    viewModel.selectedCategoryFlow.emit(category)
}
