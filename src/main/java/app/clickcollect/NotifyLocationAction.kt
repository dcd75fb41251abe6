/*
 * Wraps the given SdkInitializer in an ErrorWrapper and sends it on the view model's snackbar
 * channel.
 */
package app.clickcollect

import app.persistence.SdkInitializer
import app.result.ErrorWrapper

internal class NotifyLocationAction(
    private val viewModel: CollectLocationViewModel,
    private val location: SdkInitializer,
) {
    suspend fun run() {
        viewModel.snackbarChannel.send(ErrorWrapper(location))
    }
}
