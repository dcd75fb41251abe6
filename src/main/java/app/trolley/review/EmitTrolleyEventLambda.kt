/*
 * Wraps the given progress message in ShowBlockingProgress and sends it on the view model's UI
 * event channel, suspending until it is accepted.
 */
package app.trolley.review

import app.result.ProgressMessage
import app.result.ShowBlockingProgress
import kotlinx.coroutines.CoroutineScope

class EmitTrolleyEventLambda(
    private val viewModel: TrolleyReviewViewModel,
    private val request: ProgressMessage,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.uiEventChannel.send(ShowBlockingProgress(request))
    }
}
