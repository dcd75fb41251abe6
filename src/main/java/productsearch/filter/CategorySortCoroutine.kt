/*
 * Wraps loadCategoryItems as a suspend function value: calling it with a category passes that
 * category plus the one fixed at construction, and returns the Result.
 */
package productsearch.filter

import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.productsearch.sort.SortOptionFragment

internal class CategorySortCoroutine(
    private val fragment: SortOptionFragment,
    private val category: Category?
) : suspend (Category) -> Result<Any?> {

    override suspend operator fun invoke(category: Category): Result<Any?> =
        fragment.filterAndSortOptionViewModel.loadCategoryItems(
            category,
            this.category
        )
}
