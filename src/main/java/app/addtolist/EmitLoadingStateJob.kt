/*
 * Emits the shared loading event on the view model's event channel.
 */
package app.addtolist

class EmitLoadingStateJob(private val viewModel: TransactionDetailsViewModel) {
    suspend fun execute() {
        viewModel.eventChannel.emit(NoArgEvent.loading)
    }
}
