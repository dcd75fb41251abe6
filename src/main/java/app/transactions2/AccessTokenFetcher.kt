/*
 * Requests one transaction's details from the transactions API, sending the Coles access token
 * type.
 */
package app.transactions2

import app.auth2.TokenType

class AccessTokenFetcher(
    private val repository: TransactionsRepository,
    private val transactionId: String,
) {
    suspend fun fetch() = repository.transactionsApi.getTransactionDetails(transactionId, TokenType.COLES_ACCESS_TOKEN)
}
