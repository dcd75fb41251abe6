/*
 * Holds the arguments of a smaller call, to a_2.S, and replays it when invoked with a composer.
 * Compared with ElleZoFloatLambda it has no loading, enabled, selected, item count, cart, refresh
 * or clear values, and it builds two flag words instead of three.
 */
package app.browse.categories

import androidx.paging.compose.LazyPagingItems
import androidx.room.migration.bundle.a_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.search3.ProductSortOrder
import com.dorredor.android.core_models.product.categories.Category
import com.google.crypto.tink.internal.w_2

class ElleZoHeaderLambda(
    private val viewModel: LazyListState,
    private val scrollFraction: Float?,
    private val category: Category,
    private val sortCategory: Category?,
    private val pagingState: LazyPagingItems<*>,
    private val columnCount: Int,
    private val sortOption: ProductSortOrder?,
    private val onItemClick: (String) -> Unit,
    private val onSortChange: (ProductSortOrder) -> Unit,
    private val onFilterClick: (Any?) -> Unit,
    private val onRetry: (Any?) -> Unit,
    private val onScrollEnd: ((Any?) -> Unit)?,
    private val onCategoryClick: ((String?) -> Unit)?,
    private val onProductClick: ((String) -> Unit)?,
    private val onDismiss: () -> Unit,
    private val itemContent: ((Any?, Any?) -> Unit)?,
    private val footerContent: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // onDismiss comes after onProductClick here, matching this constructor, whereas
        // ElleZoFloatLambda passes it earlier, so each argument list must follow its own callee.
        // changed or 1 sets the lowest bit of the first word, e.g. 4 becomes 5; changed1 is passed
        // as given.
        a_2.S(
            viewModel,
            scrollFraction,
            category,
            sortCategory,
            pagingState,
            columnCount,
            sortOption,
            onItemClick,
            onSortChange,
            onFilterClick,
            onRetry,
            onScrollEnd,
            onCategoryClick,
            onProductClick,
            onDismiss,
            itemContent,
            footerContent,
            composer,
            w_2.E1(changed or 1),
            w_2.E1(changed1),
        )
    }
}
