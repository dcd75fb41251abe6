package app.navigation4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectRefreshFlowContinuation(private val viewModel: SydarexOffersViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while the flow is active; every sign-out emission sends one back navigation.
        viewModel.storeSignOutNotifier.events
            .collect(NavigationEventCollector(viewModel, 0))
    }
}
