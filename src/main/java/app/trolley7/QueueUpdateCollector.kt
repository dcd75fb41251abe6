/*
 * Ignores the queue update's content and only emits Unit to trolleyFlow.
 */
package app.trolley7

import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState

private suspend fun TrolleyViewModel.queueUpdateCollector(queueUpdate: TrolleyQueueUpdateState) {
    trolleyFlow.emit(Unit)
}
