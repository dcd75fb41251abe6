/*
 * Fills a lazy list in a fixed order: a header item keyed "select-category-header", one item per
 * entry of categories, then a trailing spacer only when the int state holds a positive value. Each
 * category row goes to ItemsContent through its index-based constructor, fed with this builder's
 * stored callbacks, lists and flags.
 */
package app.categories

import app.ui.compose4.ListLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.lazylayout.LazyListScopeImpl
import app.paging.ComposableLambdaHolder
import androidx.compose.runtime.MutableIntState
import com.google.android.play.core.assetpacks.p0_2
import kotlin.jvm.internal.Lambda

class CategoryListBuilder(
    private val categories: List<Any?>,
    private val onCategoryClick: Int?,
    private val expandedCategoryId: List<Any?>,
    private val subcategories: Boolean,
    private val parentCategory: (Any?) -> Any?,
    private val changesCount: (Any?, Any?) -> Any?,
    private val useOptimizedAnimation: Int,
    private val recyclerViewContainer: MutableIntState<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        // The cast requires a LazyListScopeImpl; any other LazyListScope throws
        // ClassCastException.
        val imageIndex = scope as LazyListScopeImpl
        imageIndex.item("select-category-header", "select-category-header", CategoryListSingletons.headerContent)
        val keySelector = ComposableLambdaHolder.itemKeyExtractor
        imageIndex.items(
            categories.size,
            IndexedItemContent(categories, keySelector, 0),
            ListLambda(10, categories),
            p0_2.D(
                -1091073711,
                ItemsContent(
                    categories,
                    onCategoryClick,
                    expandedCategoryId,
                    subcategories,
                    parentCategory,
                    changesCount,
                    useOptimizedAnimation
                ),
                true
            )
        )
        val categoryIcon = recyclerViewContainer
        // A value of 0 or less adds no spacer. SlotContent kind 0 reads this same state as the
        // spacer height.
        if ((categoryIcon.value as Number).toInt() > 0) {
            imageIndex.item("spacer", "spacer", p0_2.D(-836011173, SlotContent(categoryIcon, 0), true))
        }
        return Unit
    }
}
