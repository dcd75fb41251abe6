package app.search4

import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem
import kotlinx.coroutines.flow.Flow

/** The same store search history under the name its use case gives it. */
typealias SearchHistoryGateway = SearchHistorySource

/** The stored store search terms. */
interface SearchHistorySource {
    /** Saves the term and keeps only the newest keepSearchHistoryAmount entries. */
    suspend fun saveAndRemove(item: StoreSearchHistoryItem, keepSearchHistoryAmount: Int)

    /** The newest limit entries, newest first, kept current. */
    fun getSearchHistory(limit: Int): Flow<List<StoreSearchHistoryItem>>
}
