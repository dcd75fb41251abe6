/*
 * Fills a lazy product grid from paged search results in three parts: a full-width count header,
 * one card per product, and a full-width footer that follows the append load state. Each card is
 * drawn by ProductGridItemContent with the same search metadata the header uses, so card positions
 * and totals match it. Full-width rows read columnsState inside their span lambdas, so they follow
 * column changes without a new builder.
 */
package productsearch

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.State
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.listing.adapter.ProductDelegateItem
import app.listing.keys.productItemKey
import com.dorredor.android.core_ui.compose.component.itemsIndexed
import search2.SearchResultsMeta

class ProductGridContentBuilder(
    private val pagingItems: LazyPagingItems<ProductDelegateItem>,
    private val columnsState: State<Int>,
    private val context: Context,
    private val searchState: SearchResultsMeta,
    private val query: String,
    private val onItemClick: (ProductDelegateItem) -> Unit,
    private val columns: Int,
    private val onAddClick: (ProductDelegateItem) -> Unit,
    private val onQuantityChange: (ProductDelegateItem) -> Unit,
    private val onRemoveClick: (ProductDelegateItem) -> Unit,
    private val onFavouriteClick: (ProductDelegateItem) -> Unit,
    private val onRetry: () -> Unit,
    private val headerContent: (ProductTileAttribute, ProductTileMode) -> Unit,
    private val footerContent: (ProductTileAttribute, ProductTileMode) -> Unit,
    private val spanCount: Int,
    private val onLoadMore: (Throwable) -> Unit,
    private val onRefresh: (Throwable) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val itemCount = pagingItems.itemCount
        // The header is skipped while nothing is loaded: itemCount 0 adds no row, and itemCount 1
        // adds it.
        if (itemCount > 0) {
            scope.item(
                key = "header-count",
                span = { GridItemSpan(columnsState.value) },
            ) {
                SearchResultsHeader(context, searchState, query, onItemClick)
            }
        }

        // Items are keyed by productItemKey so item state stays with the same product as pages
        // load. A new ProductGridItemContent is built for each item.
        scope.itemsIndexed(pagingItems, productItemKey) { index, item ->
            ProductGridItemContent(
                searchState,
                onItemClick,
                onAddClick,
                onQuantityChange,
                onFavouriteClick,
                onRetry,
                headerContent,
                footerContent,
                spanCount,
                columns,
            ).invoke(this, index, item)
        }

        // Only the append state is checked, so the footer concerns the next page; the when adds at
        // most one footer row, and NotLoading adds none.
        when (val append = pagingItems.loadState.append) {
            LoadState.Loading -> {
                // The fixed key keeps the loading row a single stable item.
                scope.item(
                    key = "bottom-loading-indicator",
                    span = { GridItemSpan(columnsState.value) },
                ) {
                    CircularProgressIndicator()
                }
            }

            is LoadState.Error -> {
                // The error row has its own fixed key, so it replaces the loading row instead of
                // sharing its identity.
                scope.item(
                    key = "bottom-error",
                    span = { GridItemSpan(columnsState.value) },
                ) {
                    // The error row receives the failed append state along with both handlers, so
                    // its message and actions come from the same failure.
                    LoadMoreErrorItem(append, onLoadMore, onRefresh)
                }
            }

            else -> Unit
        }
    }
}
