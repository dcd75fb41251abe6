/*
 * Bundles all the inputs of a paged product grid into one value that can be passed around and
 * drawn later by invoking it. The instance holds the grid scroll state, search metadata, paging
 * items, sort order and every tile and load callback. Invoking it forwards these to
 * PagedGridContent. It adds no layout of its own, so sizing, paging and error handling all come
 * from that function.
 */
package productsearch

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.listing.adapter.ProductDelegateItem
import app.search3.ProductSortOrder
import search2.SearchResultsMeta

/**
 * Fields are captured once at construction, so the grid only sees changed inputs through a new
 * instance.
 */
class PagedGridComposableContent(
    private val lazyGridState: LazyGridState,
    private val minItemWidth: Float?,
    private val searchState: SearchResultsMeta,
    private val pagingItems: LazyPagingItems<ProductDelegateItem>,
    private val filterState: ProductSortOrder,
    private val isEnabled: Boolean,
    private val onItemClick: (ProductDelegateItem) -> Unit,
    private val onAddClick: (ProductDelegateItem) -> Unit,
    private val onQuantityChange: (ProductDelegateItem) -> Unit,
    private val onRemoveClick: (ProductDelegateItem) -> Unit,
    private val onFavouriteClick: (ProductDelegateItem) -> Unit,
    private val onRetry: (Throwable) -> Unit,
    private val onRefresh: (Throwable) -> Unit,
    private val onLoadMore: () -> Unit,
    private val headerContent: (ProductTileAttribute, ProductTileMode) -> Unit,
    private val footerContent: (ProductTileAttribute, ProductTileMode) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) {
    /**
     * Must be called from a composable context, because it calls the composable PagedGridContent.
     */
    @Composable
    operator fun invoke(composer: Composer?, changed: Int) {
        // Arguments are passed by name, so the many callbacks that share a function type cannot be
        // swapped by position.
        PagedGridContent(
            lazyGridState = lazyGridState,
            minItemWidth = minItemWidth,
            searchState = searchState,
            pagingItems = pagingItems,
            filterState = filterState,
            isEnabled = isEnabled,
            onItemClick = onItemClick,
            onAddClick = onAddClick,
            onQuantityChange = onQuantityChange,
            onRemoveClick = onRemoveClick,
            onFavouriteClick = onFavouriteClick,
            onRetry = onRetry,
            onRefresh = onRefresh,
            onLoadMore = onLoadMore,
            headerContent = headerContent,
            footerContent = footerContent,
        )
    }

}
