package app.shoppinglist5

import app.list.model.Price
import app.list.model.ProductQty
import app.shopping6.BrateNixType
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the pair (shopping method, items) when [products] is not empty and either the state is
 * forced or some item has no cached status or is an unchecked priced item while shopping in store.
 */
internal class FilterShoppingListsFlow(
    private val viewModel: ShoppingListDetailsViewModel
) {
    suspend operator fun invoke(
        filter: FlowCollector<Pair<BrateNix, List<ProductQty>>>,
        shouldBeChecked: LoadingState,
        brateNix: BrateNix,
        products: List<ProductQty>
    ) {
        val hasProducts = products.isNotEmpty()
        val isForced = shouldBeChecked.forced
        val isInstoreTrolley = brateNix.type == BrateNixType.INSTORE
        val bestStore = viewModel.storeCache[viewModel.buildCacheKey(brateNix)]
        val cacheSearch = bestStore?.pricing

        // With no cache entry for this shopping method, every product counts as having no status.
        val hasItemToShow = products.any { product ->
            val status = cacheSearch?.get(product.productId)
            // In store, an unchecked item whose cached status is a Price still counts.
            status == null || (isInstoreTrolley && !product.checked && status is Price)
        }
        // Empty products never emit, even when the state is forced.
        if (hasProducts && (isForced || hasItemToShow)) {
            filter.emit(Pair(brateNix, products))
        }
    }
}
