package search2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.parcel4.SearchRequest
import app.product2.ProductMetadata
import app.product2.ProductMetadataWrapper
import com.dorredor.android.core_models.product.Product

/**
 * Pages of search results, numbered from the request's start page, each product with its place in
 * the whole result. Each page loaded is reported to [onPageLoaded] with the result's meta data.
 */
class ProductSearchPagingSource(
    private val repository: ProductsRepository,
    private val request: SearchRequest,
    private val onPageLoaded: (Int, List<Product>, SearchResultsMeta) -> Unit,
) : PagingSource<Int, ProductMetadataWrapper>() {

    override fun getRefreshKey(state: PagingState<Int, ProductMetadataWrapper>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductMetadataWrapper> {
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
                LoadResult.Page(products.mapIndexed { i, product ->
                    ProductMetadataWrapper(product, ProductMetadata((page - 1) * limit + i, result.noOfResults, limit))
                }, if (page > 1) page - 1 else null, if (more) page + 1 else null)
            },
            onFailure = { LoadResult.Error(it) },
        )
    }
}
