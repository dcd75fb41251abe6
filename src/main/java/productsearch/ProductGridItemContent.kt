/*
 * Draws one product card in a grid cell and turns the grid's zero-based index into a one-based
 * position shown against the search's total result count. Null items, which paging uses for slots
 * not yet loaded, are skipped and leave the cell empty. The click, quantity, favourite and retry
 * callbacks pass unchanged to ProductDelegateCard.
 */
package productsearch

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.listing.adapter.ProductDelegateItem
import app.ui.helpers.ProductDelegateCard
import search2.SearchResultsMeta

class ProductGridItemContent(
    private val searchState: SearchResultsMeta,
    private val onItemClick: (ProductDelegateItem) -> Unit,
    private val onAddClick: (ProductDelegateItem) -> Unit,
    private val onQuantityChange: (ProductDelegateItem) -> Unit,
    private val onFavouriteClick: (ProductDelegateItem) -> Unit,
    private val onRetry: () -> Unit,
    private val itemContent: (ProductTileAttribute, ProductTileMode) -> Unit,
    private val footerContent: (ProductTileAttribute, ProductTileMode) -> Unit,
    private val columnCount: Int,
    private val composerFlags: Int,
) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int, item: ProductDelegateItem?) {
        if (item == null) return
        // Position is index + 1, so index 0 shows as position 1, and index 9 with 120 results
        // gives 10 of 120.
        ProductDelegateCard(
            modifier = Modifier,
            delegateItem = item,
            position = index + 1,
            numberOfResults = searchState.totalNumberOfResults,
            onItemClck = onItemClick,
            onAddClick = onAddClick,
            onQtyChange = onQuantityChange,
            onFavouriteClick = onFavouriteClick,
            onRetryClick = onRetry,
            itemContent = itemContent,
            footerContent = footerContent,
        )
    }
}
