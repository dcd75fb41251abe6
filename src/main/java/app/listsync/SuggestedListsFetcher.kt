/*
 * Fetches all suggested lists and maps each entry to a SuggestedList, resolving its image path
 * through the URL mapper and leaving it null when absent.
 */
package app.listsync

import app.list.model.SuggestedList

class SuggestedListsFetcher(
    private val repository: ShoppingListRepositoryImpl,
) {

    suspend fun fetch(): List<SuggestedList> {
        val response = repository.listApi.getSuggestedLists()
        return response.lists.map {
            SuggestedList(
                it.id,
                it.name,
                it.description,
                it.imageUrl?.let { path -> repository.urlMapper.resolveDocumentUrl(path) },
                it.tags,
                it.createdAt,
                it.updatedAt,
            )
        }
    }
}
