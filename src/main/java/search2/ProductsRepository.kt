package search2

import androidx.paging.PagingData
import app.parcel4.SearchRequest
import app.parcel4.Suggestions
import app.product2.ProductSearchHeaderIds
import app.search3.ProductSortOrder
import carousel.CarouselData
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product_promotion.ProductPromotion
import com.dorredor.android.core_models.product.carousel.CarouselRequest
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_models.search.results.SearchBySkusRequest
import com.dorredor.android.core_models.search.suggestions.SearchSuggestions
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The product endpoints as the app uses them: every call answers a Result, with failures mapped to
 * domain exceptions.
 */
interface ProductsRepository {
    /** The sort order of product search results. */
    val productsState: MutableStateFlow<ProductSortOrder>

    /** Bought-before products of pages [startPage] to [endPage], [perPage] each. */
    suspend fun loadProducts(storeId: String, query: String, startPage: Int, endPage: Int, perPage: Int): Result<ProductLoadData>

    /** The category tree for the shopping method, specials first, with empty categories left out. */
    suspend fun loadProductsForBrateNix(brateNix: String, method: BrateNix, base: String, headers: ProductSearchHeaderIds): Result<List<Category>>

    /** One product by its id. */
    suspend fun loadSearchResults(query: String, categoryId: String?, storeId: String): Result<Product>

    /** One product by its barcode. */
    suspend fun loadRecommendations(storeId: String, ageRestricted: String?, query: String): Result<Product>

    /** Products the customer may have forgotten, for the skus in the trolley. */
    suspend fun loadProductsBySkus(storeId: String, sessionToken: String?, productIds: List<String>): Result<List<CarouselProduct>>

    /** One page of search results. */
    suspend fun loadPromotions(searchRequest: SearchRequest): Result<SearchResults>

    /** Products similar to the given one that the store has. */
    suspend fun loadStockLevels(productId: Long, fulfilmentType: String, storeId: String): Result<List<Product>>

    /** A carousel of a category's products, optionally of one special or promotion type. */
    suspend fun loadSubstitutions(storeId: String?, searchService: String, customerId: String?, searchQuery: String?, categoryId: String?, traceId: String?): Result<CarouselData>

    /** A carousel of the given products. */
    suspend fun loadCarousel(options: CarouselRequest, storeId: String?, customerId: String?, requestToken: String?): Result<CarouselData>

    /** The first page of a category's products. */
    suspend fun loadCategories(brateNix: String?, customerId: String?, urlHash: String?): Result<CategoryDTO?>

    /** A page of a category's products, filtered and sorted as [categoryFilter] says. */
    suspend fun loadFilteredCategories(categoryFilter: CategoryFilter, storeId: String?, sessionToken: String?, page: Int, size: Int): Result<ProductList>

    /** A page of the products with the given skus. */
    suspend fun searchBySkus(skus: SearchBySkusRequest, storeId: String?, customerId: String?, searchService: String?, pageSize: Int): Result<ProductList>

    /** Search suggestions for the term. */
    suspend fun updateCart(suggestions: Suggestions): Result<SearchSuggestions>

    /** The number of results and the sub-categories that have results, for a search. */
    suspend fun loadProductInfo(searchRequest: SearchRequest, searchTerm: String): Result<Pair<Int, List<Category>>>

    /** Whether the missing-anything prompt may show again. */
    suspend fun isSyvaNixPromptDue(): Boolean

    /** The products the customer may have forgotten, when the prompt is due; none when it is not. */
    suspend fun isSyvaNixPromptDue(storeId: String, brateNix: String, productIds: List<String>): Result<List<CarouselProduct>>

    /** Search results page by page; [onProductsLoaded] hears of each page loaded. */
    fun searchProducts(request: SearchRequest, onProductsLoaded: (Int, List<Product>, SearchResultsMeta) -> Unit): Flow<PagingData<app.product2.ProductMetadataWrapper>>

    /** The products of one multi-buy promotion. */
    suspend fun loadProductPromotions(storeId: String, brateNix: String, promotionId: String): Result<List<ProductPromotion>>

    companion object {
        @JvmField
        val RELEVANCE_SORT: ProductSortOrder = SearchSortOptions.RELEVANCE_SORT

        @JvmField
        val FREQUENTLY_PURCHASED_SORT: ProductSortOrder = SearchSortOptions.FREQUENTLY_PURCHASED_SORT
    }
}
