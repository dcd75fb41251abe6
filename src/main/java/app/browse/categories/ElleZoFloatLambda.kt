/*
 * Stores every argument of one call to a_2.o so that call can be repeated later through the
 * (Composer, Int) -> Unit shape. The constructor receives a scroll state, a category, an optional
 * sort category, a paging list, flags, counts, a sort option and callbacks. invoke hands all of
 * them back unchanged, together with the composer and three flag words.
 */
package app.browse.categories

import androidx.paging.compose.LazyPagingItems
import androidx.room.migration.bundle.a_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.search3.ProductSortOrder
import com.dorredor.android.core_models.product.categories.Category
import com.google.crypto.tink.internal.w_2

class ElleZoFloatLambda(
    private val viewModel: LazyListState,
    private val scrollFraction: Float?,
    private val category: Category,
    private val sortCategory: Category?,
    private val pagingState: LazyPagingItems<*>,
    private val isLoading: Boolean,
    private val isEnabled: Boolean,
    private val isSelected: Boolean,
    private val columnCount: Int,
    private val itemCount: Int,
    private val sortOption: ProductSortOrder?,
    private val onItemClick: (String) -> Unit,
    private val onSortChange: (ProductSortOrder) -> Unit,
    private val onFilterClick: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val onScrollEnd: ((Any?) -> Unit)?,
    private val onDismiss: () -> Unit,
    private val onCategoryClick: ((String?) -> Unit)?,
    private val onProductClick: ((String) -> Unit)?,
    private val onAddToCart: ((String) -> Unit)?,
    private val onRefresh: (() -> Unit)?,
    private val itemContent: ((Any?, Any?) -> Unit)?,
    private val onClear: (() -> Unit)?,
    private val footerContent: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Arguments are matched by position, and several callbacks share the type (Any?) -> Unit,
        // so a swapped pair would still compile; keep this order in step with a_2.o. Only the
        // first flag word is altered: changed or 1 always sets its lowest bit, so 0 becomes 1 and
        // 6 becomes 7, while changed1 and changed2 pass through as given.
        a_2.o(
            viewModel,
            scrollFraction,
            category,
            sortCategory,
            pagingState,
            isLoading,
            isEnabled,
            isSelected,
            columnCount,
            itemCount,
            sortOption,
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
            itemContent,
            onClear,
            footerContent,
            composer,
            w_2.E1(changed or 1),
            w_2.E1(changed1),
            w_2.E1(changed2),
        )
    }
}
