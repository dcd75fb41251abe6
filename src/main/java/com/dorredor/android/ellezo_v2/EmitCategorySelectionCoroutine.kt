/*
 * Pushes the given category into selectedCategoryFlow, suspending for as long as emit does.
 */
package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_models.product.categories.Category

private suspend fun emitCategorySelection(
    viewModel: ElleZoViewModel,
    category: Category,
) {
    viewModel.selectedCategoryFlow.emit(category)
}
