/*
 * Sends LoadTrolleyEvent on the view model's UI event channel, suspending until the channel
 * accepts it.
 */
package app.trolley.review

import kotlinx.coroutines.CoroutineScope
import app.result.LoadTrolleyEvent

class EmitInitialLoadLambda(private val viewModel: TrolleyReviewViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.uiEventChannel.send(LoadTrolleyEvent)
    }
}
