/*
 * Delegates to the view model's product load for a category, passing the analytics flag through
 * unchanged.
 */
package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_models.product.categories.Category

private suspend fun loadProductsCoroutine(viewModel: ElleZoViewModel, category: Category, trackAnalytics: Boolean) {
    viewModel.loadCategoryProducts(category, trackAnalytics)
}
