/*
 * Starts a product reload. It first signals whether the list should scroll to the top, then
 * launches the fetch as a separate coroutine in the view model's scope.
 */
package app.trolley.productitem

import androidx.lifecycle.viewModelScope
import app.product2.SearchProductData
import app.ellezo.state.SearchLoadType
import app.search3.ProductSortOrder
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsSimpleNavigationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReloadProductsCoroutine(
    @JvmField val viewModel: ProductsSimpleViewModel,
    @JvmField val loadType: SearchLoadType,
    @JvmField val bundle: ProductsSimpleNavigationItem.ProductsSimpleBundle,
    @JvmField val productData: SearchProductData,
    @JvmField val sortOrder: ProductSortOrder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Emits true only for a SORT load, so a re-sort jumps the list to the top; every other
        // load type emits false.
        viewModel.scrollToTop.emit(loadType == SearchLoadType.SORT)
        val name = bundle.name
        // The fetch is launched rather than awaited, so this coroutine finishes without waiting
        // for results. The bundle's name is passed to the fetch.
        viewModel.viewModelScope.launch(
            block = FetchProductsCoroutine(viewModel, productData, name, sortOrder)
        )
    }
}
