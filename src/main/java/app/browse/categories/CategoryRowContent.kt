/*
 * Forwards every argument to CategoryRow unchanged and in the same order, adding no state or logic
 * of its own.
 */
package app.browse.categories

import androidx.compose.runtime.Composable
import com.dorredor.android.core_models.product.categories.Category

@Composable
fun CategoryRowContent(
    label: String,
    isStarred: Boolean,
    showCount: Boolean,
    isSelected: Boolean,
    productCategory: Category,
    showImage: Boolean,
    maxWidth: Int,
    shouldShowRow: Int,
    onItemClick: (Category) -> Unit,
) {
    CategoryRow(label, isStarred, showCount, isSelected, productCategory, showImage, maxWidth, shouldShowRow, onItemClick)
}
