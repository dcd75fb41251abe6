/*
 * Sends an event announcing the total result count taken from the given search metadata.
 */
package productsearch

import search2.SearchResultsMeta

class SearchResultsMetaEmitter(
    private val viewModel: ProductSearchViewModel,
    private val searchState: SearchResultsMeta,
) {
    suspend fun emit() {
        viewModel.eventChannel.send(AnnounceResultCount(searchState.totalNumberOfResults))
    }
}
