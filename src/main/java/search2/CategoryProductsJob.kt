/*
 * Searches products in a category through the repository API.
 */
package search2

import app.auth2.TokenType
import app.parcel4.SearchRequest
import app.product.mapping.ProductMapper

class CategoryProductsJob(
    private val repository: ProductRepository,
    private val productRequest: SearchRequest
) {
    /**
     * Uses the Coles access token only when loggedInToColes is true, so false or null search as
     * GUEST; the category id and type code come from casting the mapper to ProductMapper, which
     * throws for any other mapper type.
     */
    suspend fun run() = repository.api.searchProducts(
        if (productRequest.loggedInToColes == true) TokenType.COLES_ACCESS_TOKEN else TokenType.GUEST,
        productRequest.searchId, productRequest.ccpUserId,
        productRequest.visitorId, productRequest.sessionId, productRequest.userId,
        productRequest.correlationId, productRequest.searchTerm, productRequest.storeId,
        productRequest.limit, productRequest.start,
        (repository.productResponseMapper as ProductMapper).getCategoryId(productRequest.category),
        (repository.productResponseMapper as ProductMapper).getCategoryTypeCode(productRequest.category),
        productRequest.brateNix,
        productRequest.filters.toCategoryFilters()
    )
}
