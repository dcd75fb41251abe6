/*
 * Sends the search's total result count to the view model's search channel as an
 * AnnounceResultCount event.
 */
package app.dalrevel.results

import search2.SearchResultsMeta

class ProductRefreshAction(private val viewModel: DalreVelViewModel, private val searchResults: SearchResultsMeta) {

    suspend fun run() {
        viewModel.searchChannel.send(
            AnnounceResultCount(searchResults.totalNumberOfResults)
        )
    }
}
