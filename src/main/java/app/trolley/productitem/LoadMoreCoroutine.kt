/*
 * Requests more products for the bundle: it raises the loading flag, then calls loadProducts with
 * LOAD_MORE and relevance sort, leaving the loaded products and page counter as they are.
 */
package app.trolley.productitem

import app.ellezo.state.SearchLoadType
import app.search3.ProductSortOrder
import kotlinx.coroutines.CoroutineScope

class LoadMoreCoroutine(
    @JvmField val viewModel: ProductsSimpleViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.setValue(true)
        val bundle = viewModel.bundle
        val loadType = SearchLoadType.LOAD_MORE
        viewModel.loadProducts(bundle, loadType, ProductSortOrder.RELEVANCE)
    }
}
