/*
 * Works out the display flags for one category row from the category, its position and the
 * expanded-category holder. It then passes them to CategoryRow along with a click handler that is
 * kept across recompositions.
 */
package app.browse.categories

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.room.migration.bundle.a_2
import app.category2.Level
import com.dorredor.android.core_models.product.categories.Category
import kotlin.jvm.internal.Ref

@Composable
fun CategoryItemComposable(
    category: Category,
    index: Int,
    lastIndex: Int,
    expandedCategory: Ref.ObjectRef<Category?>,
    isSubcategory: Boolean,
    currentX: Category?,
    depth: Int,
    col: Int,
    onCategorySelected: (Category, Int, Int) -> Unit,
    listState: LazyListState,
) {
    val shouldShowHeader: Boolean = a_2.A1(category, null)
    val level: Level = category.level
    val isParentAndL2: Boolean = shouldShowHeader && level == Level.L2
    val label: String = CategoryRowLabels.categoryLabel(category, isParentAndL2, isParentAndL2)
    // Index 0 is never treated as last: with index 0 and lastIndex 0 this is false, and with index
    // 3 and lastIndex 3 it is true.
    val isLastItem: Boolean = index > 0 && index == lastIndex
    val isParentCategory: Boolean = expandedCategory.element == null
    val isChildCategory: Boolean = !a_2.A1(category, null) || level > Level.L1
    val isSelectedChild: Boolean = isSubcategory && category.id == currentX?.id
    val adjustedIndex: Int = index + depth
    // remember, keyed on both arguments, keeps returning the same handler until onCategorySelected
    // or listState changes, so CategoryRow receives a stable callback.
    val clickHandler = remember(onCategorySelected, listState) {
        CategoryClickHandler(onCategorySelected, listState, 1)
    }
    CategoryRow(label, isLastItem, isParentCategory, isChildCategory, category, isSelectedChild, adjustedIndex, col, clickHandler)
}
