/*
 * Suspend body that collects the view model's signOutNotifier events into a ProfileEventCollector
 * given 0, staying suspended until the flow ends or its scope is cancelled.
 */
package app.sydarex.cardui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the sign-out notifier's events with a [ProfileEventCollector].
 */
class CardErrorFlowCollector(private val viewModel: SelriTraViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.signOutNotifier.events.collect(ProfileEventCollector(viewModel, 0))
    }
}
