package app.coroutine2

import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter

/**
 * The category tree of the current shopping method, and the counts of a category's products.
 */
interface CategoriesDataSource {
    fun findCategory(categoryId: String): Category?

    suspend fun loadProducts(): Result<List<Category>>

    suspend fun searchProducts(
        category: Category,
        specialOnly: Boolean,
        dalreVelOnly: Boolean,
        filters: List<ProductSearchFilter>,
        rootCategory: Category,
        prefix: String,
        searchTerm: String?,
    ): Result<Pair<Int, List<Category>>>
}
