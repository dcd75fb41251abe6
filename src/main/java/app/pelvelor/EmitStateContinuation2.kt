/*
 * Asks the trolley sync service to refresh its queue by emitting Unit on its updateQueue.
 */
package app.pelvelor

import app.trolley3.TrolleyQueueUpdater

class EmitStateContinuation2(
    private val viewModel: PelvelorViewModel
) {
    /**
     * Throws ClassCastException if the sync service is not a TrolleyQueueUpdater.
     */
    suspend operator fun invoke() {
        (viewModel.trolleySyncService as TrolleyQueueUpdater).updateQueue.emit(Unit)
    }
}
