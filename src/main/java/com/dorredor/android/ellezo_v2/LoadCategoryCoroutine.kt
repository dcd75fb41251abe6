package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_models.product.categories.Category

// Navigates to the product search destination for the category.
private suspend fun loadCategoryCoroutine(viewModel: ElleZoViewModel, category: Category) {
    // Send suspends while the channel cannot take the event. The route carries only the id.
    viewModel.navigationChannel.send(NavigateEvent(ProductSearchRoute(category.id)))
}
