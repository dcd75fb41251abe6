/*
 * Records a search term as a history item stamped with the current time. The item goes to the
 * gateway with a keep count read from the app configuration.
 */
package app.suspend

import appconfig.ConfigurationRepository
import app.search4.SearchHistoryGateway
import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem

class SearchHistorySaver(
    val searchHistoryRepository: SearchHistoryGateway,
    @JvmField
    val configurationRepository: ConfigurationRepository,
) : SearchHistoryUseCase {
    override suspend fun saveSearchHistory(searchTerm: String) {

        // The store search section of the app config supplies maxHistoryItems, the number of
        // history items to keep.
        val searchConfig = configurationRepository.awaitAppConfig().storeSearch

        val storeSearchHistoryItem =
            StoreSearchHistoryItem(searchTerm, System.currentTimeMillis())

        // The keep count comes from config on every save.
        searchHistoryRepository.saveAndRemove(
            storeSearchHistoryItem,
            keepSearchHistoryAmount = searchConfig.maxHistoryItems,
        )
    }
}
