/*
 * Requests one suggested list's items for a filter and cursor, then builds SuggestedListDetails,
 * mapping each product through the repository's product mapper.
 */
package app.listsync

import app.list.model.SuggestedListDetails

class SuggestedListItemsFetcher(
    private val repository: ShoppingListRepositoryImpl,
    private val listId: String,
    private val filter: String,
    private val cursor: String,
) {

    suspend fun fetch(): SuggestedListDetails {
        val response = repository.listApi.getSuggestedListItems(listId, filter, cursor)
        // imageQrCodeUrl is resolved through the URL mapper only when the response has an image
        // URL; otherwise it stays null.
        return SuggestedListDetails(
            id = response.id,
            name = response.name,
            description = response.description,
            filterTag = response.tags,
            products = response.products.items.map { repository.productResponseMapper.mapProduct(it) },
            imagePattern = response.imagePattern,
            imageQrCodeUrl = response.imageUrl?.let { repository.urlMapper.resolveDocumentUrl(it) },
            minPrice = response.createdAt,
            maxPrice = response.updatedAt,
        )
    }
}
