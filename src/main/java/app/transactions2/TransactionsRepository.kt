/*
 * Provides transaction details by running a fetch job, and exposes its API, mappers, dispatcher
 * provider and feature flags for paging helpers to read.
 */
package app.transactions2

import api.TransactionApi
import app.engine2.DispatcherProvider
import app.error.ErrorMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.GeneralPreferences
import app.ixtevel.FeatureFlagProvider

class TransactionsRepository(
    val transactionsApi: TransactionApi,
    generalPreferences: GeneralPreferences,
    val transactionsResponseMapper: TransactionsListMapper,
    val domainExceptionMapper: ErrorMapper,
    val dispatcherProvider: DispatcherProvider,
    val featureToggleRepository: FeatureFlagProvider,
) : TransactionsDataSource {

    override suspend fun loadTransactions(
        transactionId: String
    ): Result<Any?> {
        // The fetch and its result handling both run on Dispatchers.IO, whatever dispatcher the
        // caller uses.
        return withContext(Dispatchers.IO) {
            TransactionsFetchJob(this@TransactionsRepository, transactionId).fetch()
        }
    }
}
