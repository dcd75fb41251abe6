package app.ui.compose2

import app.config2.AppConfig
import app.shoppinglist5.observeListWithItems
import app.store.config.StoreConfigHolder
import app.suspend.SearchHistorySaver
import com.dorredor.android.core_models.list.ShoppingList
import kotlinx.coroutines.flow.map
import listflow.FetchListUseCase

/**
 * The suspend mappings that flow operators hand each value to; [kind] picks the mapping, [owner]
 * and [source] are what it reads.
 */
class HomeStateMapper(
    private val owner: Any?,
    private val source: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        // The entries (item with its product) of the list handed in, kept current by the list use case's repository.
        2 -> (source as FetchListUseCase).repository.observeListWithItems((value as ShoppingList).id).map { it.items }
        // The stores saved before, as many as the config's recent-stores limit, kept current.
        6 -> (source as StoreConfigHolder).storeRepository.storeDao.getRecentStores((value as AppConfig).storeSearch.recentStoresLimit)
        // The stored search history, as many entries as the config shows, kept current.
        7 -> (source as SearchHistorySaver).searchHistoryRepository.getSearchHistory((value as AppConfig).storeSearch.recentLocalitiesDisplayLimit)
        else -> throw IllegalStateException("HomeStateMapper kind $kind")
    }
}
