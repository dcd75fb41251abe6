/*
 * Adds the category list to a lazy list: first an optional item for the expanded category, then
 * one item per category, each keyed by its id. Each item composable receives the whole list, its
 * own index and the shared values computed once here, rather than the category object itself.
 */
package app.browse.categories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.ellezo_v2.ExpandedCategoryItem
import kotlin.jvm.internal.Ref

fun LazyListScope.CategoryListContent(
    expandedCategory: Ref.ObjectRef<Category?>,
    categories: List<Category>,
    isSubcategory: Boolean,
    selectedCategory: Category?,
    totalCount: Int,
    onCategorySelected: (Category, Int, Int) -> Unit,
    listState: LazyListState,
    indexOffset: Int,
) {
    val expanded = expandedCategory.element
    if (expanded != null) {
        // Lazy list keys must be unique across the whole list, so the expanded category's id must
        // not also appear among the ids in categories.
        item(key = expanded.id) {
            ExpandedCategoryItem(expandedCategory, isSubcategory, selectedCategory, totalCount, onCategorySelected, listState)
        }
    }
    // Index of the first category that is not shown under the local header, or -1.
    val firstNonLocalIndex: Int = categories.indexOfFirst { category -> !a_2.A1(category, null) }
    itemsIndexed(categories, key = { _, category -> category.id }) { index, _ ->
        CategoryListItems(
            categories,
            index,
            firstNonLocalIndex,
            expandedCategory,
            isSubcategory,
            selectedCategory,
            indexOffset,
            totalCount,
            onCategorySelected,
            listState,
        )
    }
}
