/*
 * Sends LoadTrolleyEvent through the view model's snackbar channel, then returns Unit.
 */
package app.clickcollect

import app.result.LoadTrolleyEvent

class AwaitSignalCoroutine(val viewModel: CollectLocationViewModel) {
    suspend operator fun invoke() = viewModel.run {
        snackbarChannel.send(LoadTrolleyEvent)
        Unit
    }
}
