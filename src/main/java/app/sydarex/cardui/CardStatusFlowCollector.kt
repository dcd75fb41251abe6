package app.sydarex.cardui

/**
 * Collects the unlink notifier's events with a [ProfileEventCollector].
 */
suspend fun CardStatusFlowCollector(viewModel: CustomerCardViewModel) {
    // Like the sign-out collector, but the collector is built with kind 1.
    viewModel.unlinkNotifier.events.collect(ProfileEventCollector(viewModel, 1))
}
