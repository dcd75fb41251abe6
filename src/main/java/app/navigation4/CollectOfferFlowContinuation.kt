package app.navigation4

internal suspend fun OffersViewModel.collectOfferFlow() {
    // Each unlink emission sends one back navigation; the emitted value is ignored.
    unlinkNotifier.unlinkFlow.collect {
        navigationChannel.send(BackNavigation)
    }
}
