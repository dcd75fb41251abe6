package app.trolley.review

import favourites.FavouriteRequest
import kotlinx.coroutines.CoroutineScope
import uistate.ShowErrorDialogEvent

class EmitTrolleyEventLambda(
    private val viewModel: TrolleyReviewViewModel,
    private val request: FavouriteRequest,
) {
    suspend fun run(scope: CoroutineScope) {
        // The request, such as UPDATE_SUBSTITUTIONS, travels inside the sent event.
        viewModel.events.send(ShowErrorDialogEvent(request))
    }
}
