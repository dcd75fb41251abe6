/*
 * Replays a call to a_2.i with a ProductsUiState, a list state, a category, an optional
 * sub-category, display flags, a column count, a sort option, a plain item list, and search,
 * paging and item callbacks. invoke forwards every stored value in constructor order, then the
 * composer and flag words built from changed, changed1 and changed2. The same call can therefore
 * be issued again for a new composer without rebuilding its inputs.
 */
package app.browse.categories

import androidx.room.migration.bundle.a_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.search3.ProductSortOrder
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.ellezo_v2.ProductsUiState
import com.google.crypto.tink.internal.w_2

class ElleZoLambda(
    private val elleZo: ProductsUiState,
    private val stateHolder: LazyListState,
    private val category: Category,
    private val subCategory: Category?,
    private val isExpanded: Boolean,
    private val isEnabled: Boolean,
    private val isSelected: Boolean,
    private val isVisible: Boolean,
    private val columnCount: Int,
    private val showHeader: Boolean,
    private val sortOption: ProductSortOrder?,
    private val hasMore: Boolean,
    private val items: List<*>,
    private val onItemClick: (String) -> Unit,
    private val onSortChange: (ProductSortOrder) -> Unit,
    private val onFilterClick: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val onScrollEnd: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val onCategoryClick: ((String?) -> Unit)?,
    private val onProductClick: ((String) -> Unit)?,
    private val onAddToCart: ((String) -> Unit)?,
    private val onRefresh: (() -> Unit)?,
    private val onQueryChange: ((String) -> Unit)?,
    private val onSearch: ((String?) -> Unit)?,
    private val onClear: (() -> Unit)?,
    private val itemContent: ((Any?, Any?) -> Unit)?,
    private val onLoadMore: (() -> Unit)?,
    private val footerContent: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Unlike the two classes built on pagingState, this call takes items as a List rather than
        // LazyPagingItems, and onScrollEnd is not nullable. Positional order matters because many
        // callbacks share a type. Only changed gets or 1, so 0 becomes 1, while changed1 and
        // changed2 pass through unchanged.
        a_2.i(
            elleZo,
            stateHolder,
            category,
            subCategory,
            isExpanded,
            isEnabled,
            isSelected,
            isVisible,
            columnCount,
            showHeader,
            sortOption,
            hasMore,
            items,
            onItemClick,
            onSortChange,
            onFilterClick,
            onRetry,
            onScrollEnd,
            onDismiss,
            onCategoryClick,
            onProductClick,
            onAddToCart,
            onRefresh,
            onQueryChange,
            onSearch,
            onClear,
            itemContent,
            onLoadMore,
            footerContent,
            composer,
            w_2.E1(changed or 1),
            w_2.E1(changed1),
            w_2.E1(changed2),
        )
    }
}
