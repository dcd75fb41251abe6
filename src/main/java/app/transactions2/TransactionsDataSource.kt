package app.transactions2

/**
 * The signed-in user's transaction history: one transaction's details by its id.
 */
interface TransactionsDataSource {
    suspend fun loadTransactions(transactionId: String): Result<Any?>
}
