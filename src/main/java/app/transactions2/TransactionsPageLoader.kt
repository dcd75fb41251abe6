/*
 * Loads one page of transactions for Paging: it requests the page from the API, maps the response
 * into grouped transactions, reports them and the total count to the paging source, then drops
 * ones already delivered and computes the neighbouring page keys. The paging source's loadedPages
 * and pendingLoads persist across loads, so each page's keys depend on every earlier page. Any
 * failure becomes an error result through the source's error mapper.
 */
package app.transactions2

import app.featureflags.FeatureFlag
import androidx.paging.PagingSource.LoadParams as PageNumberSource
import androidx.paging.PagingSource.LoadResult.Error as TransactionsFailure
import androidx.paging.PagingSource.LoadResult.Page as TransactionsPage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.auth2.TokenType

class TransactionsPageLoader(
    private val pageNumberSource: PageNumberSource<Int>,
    private val repository: TransactionsPagingSource,
    // Kept for the coroutine builder's call shape; not used.
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any = load()

    suspend fun load(): Any {
        return try {
            // The first load has no key, so it requests page 1.
            val pageNumber = pageNumberSource.key ?: 1
            val pageSize: String = repository.pageSize.toString()
            val pageNumberString: String = pageNumber.toString()

            val includeTobacco = repository.featureToggleRepository.isFlagEnabled(
                FeatureFlag.DEV_TRANSACTIONS_INCLUDE_TOBACCO_WA,
            )

            val response = repository.transactionsApi.getTransactions(pageNumberString, pageSize, false, includeTobacco, TokenType.COLES_ACCESS_TOKEN)

            val transactions = TransactionsListMapper.toGroupedTransactions(response)
            val totalResults = response.totalResults

            // The callback sees every mapped transaction, including ones removed below as
            // duplicates.
            repository.onTransactionsLoaded(transactions, TransactionListResultsMeta(totalResults))

            // Skip transactions that an earlier page already delivered
            val uniqueTransactions = transactions.filter { repository.loadedPages[it.transactionId] == null }.map { transaction ->
                repository.loadedPages[transaction.transactionId] = Unit
                transaction
            }

            repository.pendingLoads += uniqueTransactions.size
            val prevKey = if (pageNumber == 1) null else pageNumber - 1
            // Paging stops once the running count reaches the total or the response holds no
            // transactions; with 40 total and 20 counted on page 2, nextKey is 3.
            val hasMoreItems = repository.pendingLoads < totalResults && response.months.flatMap { it.transactions }.isNotEmpty()
            val nextKey = if (hasMoreItems) pageNumber + 1 else null

            TransactionsPage(
                uniqueTransactions,
                prevKey,
                nextKey,
            )
        } catch (throwable: Throwable) {
            TransactionsFailure(
                repository.errorResponseMapper.toDomainException(throwable),
            )
        }
    }
}
