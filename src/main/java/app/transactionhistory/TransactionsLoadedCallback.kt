package app.transactionhistory

import app.checkout.model.TransactionSummary
import app.transactions2.TransactionListResultsMeta
import java.io.Serializable

/**
 * The paging source's callback for each loaded page of transactions and their count meta. The
 * list reads neither, so it does nothing.
 */
object TransactionsLoadedCallback : (List<TransactionSummary>, TransactionListResultsMeta) -> Unit, Serializable {
    override fun invoke(transactions: List<TransactionSummary>, meta: TransactionListResultsMeta) = Unit
}
