/*
 * Saves and reads product search history through the injected DAO, which is cast to its
 * implementation type to reach the database DAO inside it. Saving waits for the app configuration
 * to get the history limit and stamps the term with the current time. It then hands the item and
 * limit to insertAndUpdate inside a transaction. Reading returns that DAO's flow for a
 * caller-given limit.
 */
package app.coroutine3

import com.dorredor.android.core_models.search.search_history.ProductSearchHistoryItem
import appconfig.ConfigurationRepository
import io.sentry.Sentry
import io.sentry.SpanStatus
import search.history.SearchHistoryDao
import search.history.SearchHistoryRepository as SearchHistoryDaoImpl
import app.shoppinglist.dao.ProductSearchHistoryDaoImpl
import kotlinx.coroutines.flow.Flow

class SearchHistoryRepository(
    private val searchHistoryRepository: SearchHistoryDao,
    @JvmField val configurationRepository: ConfigurationRepository
) : ProductSearchHistoryUseCase {

    override suspend fun saveSearchHistory(searchTerm: String) {
        // Suspends until the app configuration is available.
        val config = configurationRepository.awaitAppConfig()
        val limit = config.productSearch.historyLimit
        val item = ProductSearchHistoryItem(searchTerm, System.currentTimeMillis())
        // The injected DAO must be the aliased SearchHistoryDaoImpl, or this cast throws.
        val dao = (searchHistoryRepository as SearchHistoryDaoImpl).dao
        // The insert runs in one database transaction, traced as a Sentry child span when a span is active.
        val span = Sentry.getSpan()?.startChild("db", "com.dorredor.android.core_persistance.db.dao.ProductSearchHistoryDao")
        val database = dao.database
        database.beginTransaction()
        try {
            ProductSearchHistoryDaoImpl.insertAndUpdate(dao, item, limit)
            database.setTransactionSuccessful()
            span?.setStatus(SpanStatus.OK)
        } catch (e: Exception) {
            span?.setStatus(SpanStatus.INTERNAL_ERROR)
            span?.setThrowable(e)
            throw e
        } finally {
            // Runs after success and failure alike; the transaction is marked successful only when
            // insertAndUpdate returned normally.
            database.endTransaction()
            span?.finish()
        }
    }

    /**
     * The stored searches, newest first, at most limit of them.
     */
    fun searchHistory(limit: Int): Flow<List<ProductSearchHistoryItem>> {
        @Suppress("UNCHECKED_CAST")
        return (searchHistoryRepository as SearchHistoryDaoImpl).dao.getSearchHistory(limit) as Flow<List<ProductSearchHistoryItem>>
    }
}
