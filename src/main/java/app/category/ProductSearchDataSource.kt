/*
 * Declares product search for the screens as one paged flow plus suspending calls; the one-shot
 * lookups wrap their outcome in Result.
 */
package app.category

import androidx.paging.PagingData
import app.search5.ProductSearchResult
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_models.search.suggestions.SearchSuggestions
import kotlinx.coroutines.flow.Flow
import search2.SearchResultsMeta

typealias PageState = app.product2.ProductMetadataWrapper
/**
 * CategoryProducts and ProductsPage are both ProductSearchResult, so category and sku lookups
 * return the same type.
 */
typealias CategoryProducts = ProductSearchResult
typealias ProductsPage = ProductSearchResult

/** Product search for the screens: paged results, category and sku pages, suggestions. */
interface ProductSearchDataSource {
    /**
     * Unlike the other searches this is not suspending: it returns a flow of pages for the caller
     * to collect.
     */
    fun searchProducts(
        pageUrl: String,
        category: Category?,
        sort: String,
        specialsOnly: Boolean,
        dalreVelOnly: Boolean,
        correlationId: String,
        search: List<ProductSearchFilter>,
        paginationHandler: (Int, List<Product>, SearchResultsMeta) -> Unit,
    ): Flow<PagingData<PageState>>

    suspend fun searchByCategoryFilter(filter: CategoryFilter, pageNo: Int): Result<CategoryProducts>

    /**
     * limit defaults to null, and a successful result may still carry no page.
     */
    suspend fun searchBySkus(skuList: List<String>, page: Int, limit: Int? = null): Result<ProductsPage?>

    suspend fun sendSearchEvent(searchTerm: String): Result<SearchSuggestions?>

    suspend fun isSearchTermLongEnough(searchTerm: String): Boolean

    suspend fun getTotalProductCount(): Int
}
