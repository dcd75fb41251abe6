package app.trolley7

/**
 * Signals the sync service with a bare Unit; no trolley data is passed.
 */
private suspend fun TrolleyViewModel.trolleyEmitJob() {
    trolleySyncService.updateQueue.emit(Unit)
}
