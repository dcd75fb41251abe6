/*
 * Fills a lazy column with product search results in three parts, in display order. First comes a
 * header row keyed "products-count" that shows the count, query and sort label. Next is one row
 * per entry of pagingState, drawn by ProductItemsIndexedLambda. Last is an error row built from
 * the same paging state, with onRetry and onItemClick.
 */
package app.browse.categories

import android.content.Context
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.l_2
import app.checkout.dialog.OnboardingComposables
import androidx.compose.foundation.lazy.LazyListScope
import app.paging.ResourceStrings
import app.ui.compose2.ResultsHeaderLambda
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2

class ProductsLazyColumnLambda(
    private val pagingState: LazyPagingItems<*>,
    private val onRetry: (Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val context: Context,
    private val count: Int,
    private val query: String,
    private val sortLabel: String,
    private val onSortClick: (Any?) -> Unit,
    private val onFilterClick: (Any?) -> Unit,
    private val onCategoryClick: (Any?) -> Unit,
    private val onRefresh: ((Any?) -> Unit)?,
    private val onDismiss: (() -> Unit)?,
    private val headerContent: ((Any?, Any?) -> Unit)?,
    private val itemContent: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumnScope: LazyListScope) {
        // The key "products-count" must stay unique among the column's item keys, because a lazy
        // list rejects duplicate keys.
        LazyListScope.item(
            lazyColumnScope,
            "products-count",
            p0_2.D(1549881106, ResultsHeaderLambda(context, count, query, sortLabel, 10), true),
            2
        )
        val key = OnboardingComposables.getProductIdLookup
        // Constructor values reach the row lambda by position: count becomes its startIndex, and
        // onSortClick, onFilterClick and onCategoryClick fill its first three callbacks.
        val itemsContent = p0_2.D(
            928762046,
            ProductItemsIndexedLambda(
                count,
                onSortClick,
                onFilterClick,
                onCategoryClick,
                onRefresh,
                onDismiss,
                headerContent,
                itemContent,
                changed,
                changed1
            ),
            true
        )
        val items = pagingState
        l_2.b(lazyColumnScope, items, key, itemsContent)
        // This row is added after the product rows, so it follows them in the column. It reads
        // items.d().c from the same paging list and is given
        // R.string.error_products_search_results.
        ResourceStrings.errorItem(
            lazyColumnScope,
            null,
            items.d().c,
            null,
            R.string.error_products_search_results,
            onRetry,
            onItemClick,
            5
        )
    }
}
