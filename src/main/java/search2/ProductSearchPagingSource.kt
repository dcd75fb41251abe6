package search2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.parcel4.SearchRequest
import com.dorredor.android.core_models.product.Product

/**
 * Pages of search results, numbered from the request's start page. Each page loaded is reported
 * to [onPageLoaded] with the result's meta data.
 */
class ProductSearchPagingSource(
    private val repository: ProductsRepository,
    private val request: SearchRequest,
    private val onPageLoaded: (Int, List<Product>, SearchResultsMeta) -> Unit,
) : PagingSource<Int, Product>() {

    override fun getRefreshKey(state: PagingState<Int, Product>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        val page = params.key ?: request.start.toIntOrNull() ?: 1
        val pageRequest = SearchRequest(
            request.searchId, request.searchTerm, request.sessionId, request.ccpUserId, request.visitorId,
            request.storeId, request.filters, request.category, request.correlationId, request.brateNix,
            page.toString(), request.limit, request.sortBy, request.loggedInToRetailer, 0,
        )
        return repository.loadPromotions(pageRequest).fold(
            onSuccess = { result ->
                @Suppress("UNCHECKED_CAST")
                val products = result.results as List<Product>
                onPageLoaded(
                    page,
                    products,
                    SearchResultsMeta(
                        request.searchId, request.searchTerm, result.noOfResults,
                        (result.didYouMean as List<*>?)?.firstOrNull() as String?, result.productSearchFilters, result.categories,
                    ),
                )
                val limit = request.limit.toIntOrNull() ?: products.size
                // The last page is the one that reaches the result count, or an empty one.
                val more = products.isNotEmpty() && page * limit < result.noOfResults
                LoadResult.Page(products, if (page > 1) page - 1 else null, if (more) page + 1 else null)
            },
            onFailure = { LoadResult.Error(it) },
        )
    }
}
