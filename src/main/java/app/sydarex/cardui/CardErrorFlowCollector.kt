package app.sydarex.cardui

/**
 * Collects the sign-out notifier's events with a [ProfileEventCollector].
 */
suspend fun CardErrorFlowCollector(viewModel: CustomerCardViewModel) {
    // This suspends until the events flow completes or the caller is cancelled.
    viewModel.signOutNotifier.events.collect(ProfileEventCollector(viewModel, 0))
}
