/*
 * Turns a category click into a call to onCategorySelected that also carries listState's first
 * visible item index and that item's scroll offset, both read at click time rather than at
 * construction. Because the class implements (Category) -> Unit, an instance can be passed
 * wherever a plain click callback is expected, and invoke reaches handleCategory for every variant
 * value.
 */
package app.browse.categories

import androidx.compose.foundation.lazy.LazyListState
import com.dorredor.android.core_models.product.categories.Category

class CategoryClickHandler(
    private val onCategorySelected: (Category, Int, Int) -> Unit,
    private val listState: LazyListState,
    private val variant: Int,
) : (Category) -> Unit {

    // Reports the selected category together with the current scroll position of the list.
    fun handleCategory(category: Category) {
        when (variant) {
            0 -> {
                onCategorySelected.invoke(category, listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
                return
            }
            else -> {
                onCategorySelected.invoke(category, listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
                return
            }
        }
    }

    override fun invoke(category: Category) {
        when (variant) {
            0 -> handleCategory(category)
            else -> handleCategory(category)
        }
    }
}
