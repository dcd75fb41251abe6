/*
 * Fetches one transaction's details, wrapping any thrown exception in a failed Result, and hands
 * the outcome to handleResult with success and error handlers built from the repository.
 */
package app.transactions2

import shared.handleResult

class TransactionsFetchJob(
    private val repository: TransactionsRepository,
    private val key: String,
) {
    suspend fun fetch(): Result<Any?> {
        val response = runCatching { AccessTokenFetcher(repository, key).fetch() }
        return response.handleResult(
            TransactionDetailsLambda(repository),
            TransactionErrorLambda(repository),
        )
    }
}
