package app.trolley7

import kotlinx.coroutines.CoroutineScope

internal suspend fun TrolleyViewModel.refreshTrolleyCoroutine() {
    // Tracking is done before the event is emitted, so it happens even if nothing acts on the
    // event.
    trackBeginCheckout()
    errorChannel.emit(TrolleyPageErrorEvent.ContinueShoppingAction)
}

/**
 * Reloads the trolley when a screen opened from it reports success. The refresh shows its own
 * loading state, so showFullScreen is not read here.
 */
class RefreshTrolleyCoroutine(
    val viewModel: TrolleyViewModel,
    val showFullScreen: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.requestRefresh()
    }
}
