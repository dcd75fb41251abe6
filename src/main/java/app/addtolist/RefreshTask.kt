/*
 * Sends NoArgEvent.refreshEvent to the view model's eventChannel through q().
 */
package app.addtolist

class RefreshTask(private val viewModel: TransactionDetailsViewModel) {
    suspend fun run() {
        viewModel.eventChannel.q(NoArgEvent.refreshEvent)
    }
}
