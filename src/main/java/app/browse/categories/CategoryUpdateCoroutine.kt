/*
 * Passes the holder's value to onCategoryUpdated, reading it when the coroutine runs; null is
 * passed on when nothing is expanded.
 */
package app.browse.categories

import com.dorredor.android.core_models.product.categories.Category
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.CategoryUpdateCoroutine(
    onCategoryUpdated: (Category?) -> Unit,
    expandedCategory: Ref.ObjectRef<Category?>,
) {
    onCategoryUpdated(expandedCategory.element)
}
