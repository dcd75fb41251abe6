/*
 * Writes the chosen store id through the store DAO's shared save statement inside a database
 * transaction. When a Sentry span is active, the write is traced as a child span of it.
 */
package app.storesearch

import app.adapter.DiffItem
import storesearch.recent.StoreListItem
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.CoroutineScope

class SaveSelectedStoreLauncher(private val data: DiffItem?, private val viewModel: StoreSearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a StoreListItem yields an id. Any other DiffItem, or null, yields null, and both
        // null and the already selected id skip the write entirely.
        val storeId = (data as? StoreListItem)?.content
        if (storeId != viewModel.selectedStoreId && storeId != null) {
            val storeDao = viewModel.recentStoreUseCase.storeRepository.storeDao
            // The DAO statement runs in a transaction and is traced by a Sentry span
            val span = Sentry.getSpan()?.startChild("db", "com.dorredor.android.core_persistance.db.dao.StoreDao")
            val database = storeDao.database
            // Checked before the statement is acquired, so the blocking transaction below is never
            // started inside a suspending transaction.
            database.assertNotSuspendingTransaction()
            val sharedStatement = storeDao.saveStoreStatement
            val statement = sharedStatement.acquire()
            // Index 1 binds the first placeholder, because SQLite argument indices start at 1.
            statement.bindString(1, storeId)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
            } catch (e: Exception) {
                if (span != null) {
                    span.setStatus(SpanStatus.INTERNAL_ERROR)
                    span.throwable = e
                }
                // The exception is rethrown after it is recorded on the span, so the caller still
                // sees the failure. Because setTransactionSuccessful was never reached, the
                // transaction is not committed.
                throw e
            } finally {
                // Runs on every path and commits only a transaction marked successful; the
                // statement is released last so later calls can acquire the shared statement
                // again.
                database.endTransaction()
                span?.finish()
                sharedStatement.release(statement)
            }
        }
    }
}
