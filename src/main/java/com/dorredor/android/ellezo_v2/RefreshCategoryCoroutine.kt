/*
 * Sends a navigation event for the subcategory route built from the category's id, with null and 6
 * as its other arguments.
 */
package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_models.product.categories.Category

private suspend fun refreshCategoryCoroutine(viewModel: ElleZoViewModel, category: Category) {
    viewModel.navigationChannel.send(NavigateEvent(SubCategoryRoute(category.id, null, 6)))
}
