/*
 * Collects the unlink notifier's result flow for as long as the calling coroutine runs, handing
 * each emission to a navigation collector.
 */
package app.navigation4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectOfferFlowContinuation(private val viewModel: SydarexOffersViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sydarexUnlinkNotifier.resultFlow.collect(NavigationEventCollector(viewModel, 1))
    }
}
