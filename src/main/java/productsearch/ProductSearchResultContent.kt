/*
 * Holds every argument of one ProductSearchResultScreen call, so the Compose runtime can run that
 * call again through a function that takes a Composer and an int. The fields carry the screen
 * state, paging items, list state, layout values and the click and toggle callbacks. invoke passes
 * all of them back unchanged and in the same order.
 */
package productsearch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.dorredor.android.core_models.product.Product
import app.listing.adapter.ProductDelegateItem
import filters.FilterState
import app.lordania.ProductSearchResultScreen
import productsearch.UIState

/**
 * Re-runs [ProductSearchResultScreen] with the arguments it was last composed with.
 */
class ProductSearchResultContent(
    val state: UIState,
    val searchKeyword: String,
    val filters: FilterState,
    val showHeader: Boolean,
    val showBanner: Boolean,
    val pagingItems: LazyPagingItems<ProductDelegateItem>,
    val isRefreshing: Boolean,
    val listState: LazyListState,
    val topOffset: Float?,
    val canLoadMore: Boolean,
    val columnCount: Int,
    val showEmptyState: Boolean,
    val onProductClick: (ProductDelegateItem) -> Unit,
    val onAddToList: (ProductDelegateItem) -> Unit,
    val onAddToFavourites: (ProductDelegateItem) -> Unit,
    val onAddToTrolley: (Product) -> Unit,
    val onDidYouMean: (String) -> Unit,
    val onRetry: (Throwable) -> Unit,
    val onBack: () -> Unit,
    val onContactUs: (Throwable?) -> Unit,
    val onFilterToggledCallback: (Boolean) -> Unit,
    val onDalreVelToggled: (Boolean) -> Unit,
    val onRefresh: () -> Unit,
    val content: @Composable () -> Unit,
    val onClearFilters: () -> Unit,
    val footer: @Composable () -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored. The saved changedFlags are reused with bit 0 forced
     * on by or 1, so a stored value of 4 is passed as 5; changedFlags1 and changedFlags2 pass
     * through as captured.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments are positional and must match the screen's parameter order exactly.
        // Swapping two lambdas of the same type, such as onBack and onRefresh, would still compile
        // but would wire the wrong action.
        ProductSearchResultScreen(
            state,
            searchKeyword,
            filters,
            showHeader,
            showBanner,
            pagingItems,
            isRefreshing,
            listState,
            topOffset,
            canLoadMore,
            columnCount,
            showEmptyState,
            onProductClick,
            onAddToList,
            onAddToFavourites,
            onAddToTrolley,
            onDidYouMean,
            onRetry,
            onBack,
            onContactUs,
            onFilterToggledCallback,
            onDalreVelToggled,
            onRefresh,
            content,
            onClearFilters,
            footer,
            composer,
            changedFlags or 1,
            changedFlags1,
            changedFlags2,
        )
    }
}
