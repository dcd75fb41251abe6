/*
 * Fetches search suggestions for a SearchQuery by passing its term, store, session and user
 * identifiers in order to the repository API.
 */
package search2

import app.parcel4.SearchQuery
import com.dorredor.android.core_models.search.suggestions.SearchSuggestions

class SearchSuggestionsJob(
    private val request: SearchQuery,
    private val repository: ProductRepository
) {
    suspend fun run(): SearchSuggestions = repository.api.searchSuggestions(
        request.searchTerm,
        request.storeId,
        request.sessionId,
        request.ccpUserId,
        request.visitorId,
        request.correlationId,
        request.userId
    )
}
