/*
 * Sends SimpleAction.ChangeBrateNix on the view model's items channel; the send may suspend.
 */
package app.transactionhistory.details

import app.transactions.SimpleAction

class EmitActionCoroutine(
    private val viewModel: TransactionDetailsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.itemsChannel.send(SimpleAction.ChangeBrateNix)
    }
}
