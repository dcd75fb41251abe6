/*
 * Suspend body that collects sydarexUnlinkNotifier's resultFlow into a ProfileEventCollector given
 * 1, where CardErrorFlowCollector gives 0; it stays suspended until the flow ends or its scope is
 * cancelled.
 */
package app.sydarex.cardui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the unlink notifier's events with a [ProfileEventCollector].
 */
class CardStatusFlowCollector(private val viewModel: SelriTraViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sydarexUnlinkNotifier.resultFlow.collect(ProfileEventCollector(viewModel, 1))
    }
}
