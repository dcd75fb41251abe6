/*
 * Resets the view model's paging state and reloads the bundle from the start, always sorted by
 * relevance.
 */
package app.trolley.productitem

import app.ellezo.state.SearchLoadType
import app.search3.ProductSortOrder
import kotlinx.coroutines.CoroutineScope

class ClearAndLoadCoroutine(
    @JvmField val viewModel: ProductsSimpleViewModel,
    @JvmField val loadType: SearchLoadType
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // State is reset before loadProducts runs, so that call sees an empty list, page 0 and a
        // total of 0.
        viewModel.loadedProducts.clear()
        viewModel.currentPage = 0
        viewModel.totalResults = 0
        val bundle = viewModel.bundle
        val sortOrder = ProductSortOrder.RELEVANCE
        viewModel.loadProducts(bundle, loadType, sortOrder)
    }
}
