package app.trolley7

internal suspend fun TrolleyViewModel.refreshTrolleyCoroutine() {
    // Tracking is done before the event is emitted, so it happens even if nothing acts on the
    // event.
    trackBeginCheckout()
    errorChannel.emit(TrolleyPageErrorEvent.ContinueShoppingAction)
}
