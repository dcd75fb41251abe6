/*
 * Adapts the search screen's state holders into plain values for ProductSearchResultList and
 * passes every callback through unchanged. Reading each MutableState's value inside this
 * composable subscribes it to that state. A change to the search metadata, UI state, scroll offset
 * or scrolling flag therefore recomposes this function and redraws the list with the new values.
 * The sort mode, search term and both toggle flags all come from the single UIState object.
 */
package productsearch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import app.listing.adapter.ProductDelegateItem
import search2.SearchResultsMeta

@Composable
fun ProductSearchContent(
    lazyItems: LazyPagingItems<ProductDelegateItem>,
    isVisible: Boolean,
    listState: LazyListState,
    scrollToIndex: Int,
    isEnabled: Boolean,
    onItemClick: (String) -> Unit,
    onAddClick: (ProductDelegateItem) -> Unit,
    onRefresh: (Any?) -> Unit,
    onFilterClick: (FilterType) -> Unit,
    onSortClick: (SortType) -> Unit,
    onRetry: (Any?) -> Unit,
    onBack: () -> Unit,
    onCategoryClick: (Category) -> Unit,
    onSelect: (Category) -> Unit,
    onLoadMore: (Any?) -> Unit,
    onEmptyAction: () -> Unit,
    onNavigate: (Any?, Any?) -> Unit,
    onDismiss: () -> Unit,
    onItemLongPress: (Product, Category) -> Unit,
    searchMetaState: MutableState<SearchResultsMeta>,
    uiState: MutableState<UIState>,
    scrollOffsetState: MutableState<Float>,
    isScrollingState: MutableState<Boolean>,
) {
    // Scroll offset and the scrolling flag are passed as snapshot values, so the list sees a
    // change only after this function recomposes. lazyItems and listState are passed as live
    // objects that the list reads itself.
    ProductSearchResultList(
        searchResultsMeta = searchMetaState.value,
        searchTerm = uiState.value.searchTerm,
        selectedSortMode = uiState.value.selectedSortMode,
        specialsOnState = uiState.value.isSpecialsEnabled,
        dalreVelOnState = uiState.value.isDalreVelEnabled,
        lazyItems = lazyItems,
        isVisible = isVisible,
        listState = listState,
        scrollOffset = scrollOffsetState.value,
        isScrolling = isScrollingState.value,
        scrollToIndex = scrollToIndex,
        isEnabled = isEnabled,
        onItemClick = onItemClick,
        onAddClick = onAddClick,
        onRefresh = onRefresh,
        onFilterClick = onFilterClick,
        onSortClick = onSortClick,
        onRetry = onRetry,
        onBack = onBack,
        onCategoryClick = onCategoryClick,
        onSelect = onSelect,
        onLoadMore = onLoadMore,
        onEmptyAction = onEmptyAction,
        onNavigate = onNavigate,
        onDismiss = onDismiss,
        onItemLongPress = onItemLongPress
    )
}
