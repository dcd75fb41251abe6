package app.navigation4

internal suspend fun OffersViewModel.collectRefreshFlow() {
    // Suspends while the flow is active; every sign-out emission calls onRefresh.
    signOutNotifier.signOutFlow
        .collect(::onRefresh)
}
