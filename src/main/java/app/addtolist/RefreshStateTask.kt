/*
 * Sends NoArgEvent.saveEvent to the view model's eventChannel through q().
 */
package app.addtolist

class RefreshStateTask(private val viewModel: TransactionDetailsViewModel) {
    suspend fun run() {
        viewModel.eventChannel.q(NoArgEvent.saveEvent)
    }
}
