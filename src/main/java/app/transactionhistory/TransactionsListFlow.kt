package app.transactionhistory

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import app.logging.DortatiaHelpers
import app.session2.AuthorizationState
import com.dorredor.android.core_usecase.authorization.AuthTransactionHistoryLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upstream flow, read by its [id]'s owner, the [TransactionsViewModel]: 7 passes on only the
 * authorization states asked for by transaction history, 8 maps each page of transaction summaries
 * to list rows and 18 puts the month headers between the rows. Other ids hand each value on as it
 * is.
 */
class TransactionsListFlow(
    private val upstream: Flow<*>,
    private val id: Int,
    private val owner: Any,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            7 -> return upstream.collect { value ->
                if ((value as AuthorizationState).requestData.location == AuthTransactionHistoryLocation) {
                    collector.emit(value)
                }
            }
            8 -> return upstream.collect { value ->
                collector.emit(DortatiaHelpers.wrapWithDispatcher(value as PagingData<*>, TransactionItemMapper(null)))
            }
            18 -> return upstream.collect { value -> emitWithSeparators(collector, value) }
        }
        upstream.collect { value -> collector.emit(value) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun emitWithSeparators(downstream: FlowCollector<Any?>, value: Any?) {
        val pagingData = value as PagingData<Any>
        val viewModel = owner as TransactionsViewModel
        // FULLY_COMPLETE adds the header and footer separators only once each end of the list has
        // finished loading.
        val separated = pagingData.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before: Any?, after: Any? ->
            viewModel.separatorBetween(before, after)
        }
        downstream.emit(separated)
    }
}
