/*
 * Suspends while it observes a scroll snapshot of the list state as a flow, and hands every
 * emitted value to a status collector built from the updater and the favourite input.
 */
package productdetails2

import collector.StatusCollector
import composeutil.observeAsFlow
import kotlinx.coroutines.CoroutineScope
import scroll.ListScrollState
import snapshot.ScrollSnapshot
import status.StatusUpdater

    /**
     * Observes the list state as a flow and forwards each value to the status collector.
     */
    internal class ProductFlowCollector(
        private val repository: ListScrollState,
        private val updateStatus: StatusUpdater,
        private val isFavourite: p0.h1_2,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // collect returns only when the flow ends or the calling scope is cancelled.
            observeAsFlow(ScrollSnapshot(repository, 2)).collect(
                StatusCollector(
                    updateStatus,
                    19,
                    isFavourite,
                ),
            )
        }
    }
