/*
 * Sends a single `Dismiss` event through the view model's event channel.
 */
package addtolists.ui

suspend fun ListSelectionViewModel.awaitSignal() {
    eventChannel.send(ListSelectionEvent.Dismiss)
}
