/*
 * The category is read from the mutable reference each time the item composes, and an empty
 * reference draws nothing. Otherwise the category is drawn as one CategoryRow at position 0 of
 * totalCount, with isSubcategory and an id match against the selected category deciding the row's
 * selected-sub-category flag.
 */
package com.dorredor.android.ellezo_v2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.browse.categories.CategoryClickHandler
import app.browse.categories.CategoryRow
import com.dorredor.android.core_models.product.categories.Category
import kotlin.jvm.internal.Ref

/**
 * The expanded category, shown above its sub-categories. Tapping it selects the category itself;
 * it shows progress while it is the selected sub-category.
 */
@Composable
fun LazyItemScope.ExpandedCategoryItem(
    expandedCategory: Ref.ObjectRef<Category?>,
    isSubcategory: Boolean,
    selectedCategory: Category?,
    totalCount: Int,
    onCategorySelected: (Category, Int, Int) -> Unit,
    listState: LazyListState,
) {
    val category = expandedCategory.element ?: return
    // The handler is rebuilt only when the callback or the list state changes. Its index 0 matches
    // the position given to the row.
    val clickHandler = remember(onCategorySelected, listState) {
        CategoryClickHandler(onCategorySelected, listState, 0)
    }
    CategoryRow(
        category.name,
        false,
        true,
        false,
        category,
        isSubcategory && category.id == selectedCategory?.id,
        0,
        totalCount,
        clickHandler,
    )
}
