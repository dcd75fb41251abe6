/*
 * Fills a lazy list with the sort and filter sections in a fixed order. The sort header and one
 * row per sort option come first, followed by the filter header, filter buttons, category section,
 * filter items and closing entries. Each filter part is added only when its data exists, so with
 * no buttons, no items and no category or subcategory, the list holds only the sort part. Sort
 * rows are delegated to ProductListContent kind 0 and the filter buttons to ProductFilterItems
 * kind 0.
 */
package app.screen

import com.dorredor.android.core_models.product.categories.Category
import com.google.android.play.core.assetpacks.p0_2
import app.ui.compose2.l0_2
import kotlin.jvm.internal.Lambda

class SortAndFilterColumn(
    @JvmField val state: ll.d_2,
    @JvmField val filterButtons: List<*>,
    @JvmField val filterItems: List<*>,
    @JvmField val onSortClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    @JvmField val changedFlags: Int,
    @JvmField val categoryEnabled: Boolean,
    @JvmField val onCategoryAction: kotlin.jvm.functions.Function0<Any?>,
    @JvmField val filterChangedFlags: Int,
    @JvmField val onFilterClick: kotlin.jvm.functions.Function1<Any?, Any?>
) : Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as z.x_2
        val sortHeader: androidx.compose.runtime.internal.ComposableLambda = SortFilterComposables.sortHeader
        val listScope = scope as z.j_2
        // Adds the keyed sort header before anything else, since entries appear in the order they
        // are added.
        listScope.q("select-sort-header", "select-sort-header", sortHeader)
        z.x_2.a(scope, null, SortFilterComposables.afterSortHeader, 3)
        val currentState = state
        val sortOptions = currentState.a
        val sortKey = SortItemKey.INSTANCE
        val contentType = SortFilterLambdas.sortItemContentType
        val onSort = onSortClick
        val flags = changedFlags
        // Adds one entry per sort option. The count is sortOptions.size, so every index handed to
        // ProductListContent is within that list. Keys and content types come from n7.l_2 wrappers
        // over the same list, and an empty list adds no rows.
        listScope.r(
            sortOptions.size,
            n7.l_2(sortOptions, 1, sortKey),
            n7.l_2(sortOptions, 2, contentType),
            p0_2.D(-632812321, ProductListContent(flags, 0, sortOptions, currentState, onSort), true)
        )
        z.x_2.a(scope, null, SortFilterComposables.afterSortOptions, 3)
        val buttons = filterButtons
        val hasFilterButtons = !buttons.isEmpty()
        val selectedCategory: Category? = currentState.h
        val selectedSubcategory: Category? = currentState.i
        val items = filterItems
        // The filter header appears whenever any filter part below will be shown; the category
        // check covers both category and subcategory.
        if (hasFilterButtons || !items.isEmpty() || selectedSubcategory != null || selectedCategory != null) {
            listScope.q("filter-by-header", "filter-by-header", SortFilterComposables.filterByHeader)
        }
        if (!buttons.isEmpty()) {
            z.x_2.a(scope, null, SortFilterComposables.beforeFilterButtons, 3)
            // All filter buttons share one entry under a fixed key, drawn by ProductFilterItems
            // kind 0 from the whole list.
            listScope.q(
                "filter-buttons", "filter-buttons",
                p0_2.D(1381330366, ProductFilterItems(0, buttons), true)
            )
            z.x_2.a(scope, null, SortFilterComposables.afterFilterButtons, 3)
            z.x_2.a(scope, null, SortFilterComposables.filterButtonsEnd, 3)
        }
        if (!items.isEmpty() || selectedSubcategory != null || selectedCategory != null) {
            z.x_2.a(scope, null, SortFilterComposables.beforeCategoryFilters, 3)
        }
        // Adds the category section when a category or subcategory is selected; categoryEnabled
        // and onCategoryAction are passed to l0_2.
        if (selectedSubcategory != null || selectedCategory != null) {
            z.x_2.a(
                scope, null,
                p0_2.D(
                    -2015624493,
                    l0_2(currentState, categoryEnabled, onCategoryAction, filterChangedFlags, 2),
                    true
                ),
                3
            )
        }
        if (!items.isEmpty()) {
            z.x_2.a(
                scope, null,
                p0_2.D(1565697010, i0.e0_2(state, onFilterClick, filterItems, filterChangedFlags, 2), true),
                3
            )
        }
        // The closing entries use the same condition as the opening entry above, so they are added
        // exactly when it was.
        if (!items.isEmpty() || selectedSubcategory != null || selectedCategory != null) {
            z.x_2.a(scope, null, SortFilterComposables.afterFilters, 3)
            z.x_2.a(scope, null, SortFilterComposables.filtersEnd, 3)
        }
        return Unit
    }
}
