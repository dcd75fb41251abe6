/*
 * Sends a ViewAllItems event carrying the view model's transactionId on its items channel.
 */
package app.transactionhistory.details

import app.transactions.ViewAllItems

class LoadStoreFinderCoroutine(
    private val viewModel: TransactionDetailsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.itemsChannel.send(ViewAllItems(viewModel.transactionId))
    }
}
