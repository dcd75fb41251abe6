/*
 * Requires trolleySyncService to be a TrolleyQueueUpdater, then emits Unit on its updateQueue.
 */
package app.trolley7

import app.trolley3.TrolleyQueueUpdater

private suspend fun TrolleyViewModel.trolleyEmitJob() {
    (trolleySyncService as TrolleyQueueUpdater).updateQueue.emit(Unit)
}
