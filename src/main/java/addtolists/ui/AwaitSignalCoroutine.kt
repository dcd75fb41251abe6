package addtolists.ui

/**
 * Only requests dismissal; no quantities are saved and nothing is tracked.
 */
private suspend fun ListSelectionViewModel.awaitSignal() {
    _events.emit(ListSelectionEvent.Dismiss)
}
