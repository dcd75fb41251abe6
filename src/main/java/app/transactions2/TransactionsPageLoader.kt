package app.transactions2

import featureflags.FeatureFlag
import app.shopping5.PageNumberSource
import app.shopping5.TransactionsFailure
import app.shopping5.TransactionsPage
import app.auth2.TokenType

class TransactionsPageLoader(
    private val pageNumberSource: PageNumberSource<Int>,
    private val repository: TransactionsPagingSource,
) {

    suspend fun load(): Any {
        return try {
            // A null current page is treated as the first page; pages are numbered from 1.
            val pageNumber = pageNumberSource.currentPage() ?: 1
            val pageSize: String = repository.pageSize.toString()
            val pageNumberString: String = pageNumber.toString()

            val includeTobacco = repository.featureToggleRepository.isFlagEnabled(
                FeatureFlag.DEV_TRANSACTIONS_INCLUDE_TOBACCO_WA,
            )

            val response = repository.transactionsApi.getTransactions(pageNumberString, pageSize, false, includeTobacco, TokenType.COLES_ACCESS_TOKEN)

            val transactions = repository.transactionsResponseMapper.toGroupedTransactions(response)
            val totalResults = response.totalResults

            // The callback gets every mapped transaction, before already-delivered ones are
            // filtered out.
            repository.onTransactionsLoaded(transactions, TransactionListResultsMeta(totalResults))

            // Skip transactions that an earlier page already delivered
            val uniqueTransactions = transactions.filter { repository.loadedPages[it.transactionId] == null }.map { transaction ->
                repository.loadedPages[transaction.transactionId] = Unit
                transaction
            }

            // pendingLoads counts only new transactions, so repeats never push it toward
            // totalResults.
            repository.pendingLoads += uniqueTransactions.size
            val prevKey = if (pageNumber == 1) null else pageNumber - 1
            // Paging stops when the counted total reaches totalResults, or when a response has no
            // transactions even though the total claims more.
            val hasMoreItems = repository.pendingLoads < totalResults && response.months.flatMap { it.transactions }.isNotEmpty()
            val nextKey = if (hasMoreItems) pageNumber + 1 else null

            TransactionsPage(
                uniqueTransactions,
                prevKey,
                nextKey,
            )
        } catch (throwable: Throwable) {
            // Any failure, from the request, mapper or callback, is returned as a failure page
            // rather than thrown.
            TransactionsFailure(
                repository.errorResponseMapper.toDomainException(throwable),
            )
        }
    }
}
