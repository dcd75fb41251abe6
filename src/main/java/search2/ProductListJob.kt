/*
 * Runs a product search through the repository API, matching the category search except that a
 * blank term is replaced by a wildcard.
 */
package search2

import app.auth2.TokenType
import app.parcel4.SearchRequest
import app.product.mapping.ProductMapper

class ProductListJob(
    private val repository: ProductRepository,
    private val productRequest: SearchRequest
) {
    /**
     * Chooses the Coles access token only when loggedInToColes is true, otherwise GUEST; a term
     * such as "  " is sent as "*", and the category values need the mapper to be a ProductMapper
     * or the cast throws.
     */
    suspend fun run() = repository.api.searchProducts(
        if (productRequest.loggedInToColes == true) TokenType.COLES_ACCESS_TOKEN else TokenType.GUEST,
        productRequest.searchId, productRequest.ccpUserId,
        productRequest.visitorId, productRequest.sessionId, productRequest.userId,
        productRequest.correlationId,
        // A blank search term searches for everything
        productRequest.searchTerm.takeIf { it.isNotBlank() } ?: "*",
        (productRequest.storeId),
        productRequest.limit, productRequest.start,
        categoryId = (repository.productResponseMapper as ProductMapper).getCategoryId(productRequest.category),
        categoryType = (repository.productResponseMapper as ProductMapper).getCategoryTypeCode(productRequest.category),
        brateNix = productRequest.brateNix,
        filters = productRequest.filters.toCategoryFilters()
    )
}
