/*
 * Collects every event from the stream's observable events into a FlowEmitter built with 12 and
 * the view model.
 */
package app.shoppinglist5

import app.session2.ObservableEventStream
import app.ui.compose4.FlowEmitter

class CollectFlowLambda(
    private val source: ObservableEventStream,
    private val viewModel: ShoppingListDetailsViewModel
) {
    suspend operator fun invoke() {
        source.observableEvents.collect(FlowEmitter(12, viewModel))
    }
}
