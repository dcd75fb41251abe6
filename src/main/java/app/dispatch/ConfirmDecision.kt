/*
 * Races a delayed settle against the user's confirmation, then plays the matching end animation
 * and clears the host's step on every path.
 */
package app.dispatch

import app.flow5.Animator
import app.flow5.Canceled
import app.flow5.DragResult
import app.flow5.Settled
import app.ui.lambda.ConfirmSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class ConfirmDecision(
    val sink: ConfirmSink,
    val distance: Long,
    val spec: Animator,
    val host: ApiListItemSyncRequestCompanion,
    val confirmAction: () -> Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        // Runs concurrently with awaitConfirm below; when it finishes, it leaves its DragResult in
        // host.step.
        val delayed = scope.launch { DelayedSettle(confirmAction, distance, spec, host).run() }
        val confirmed = sink.awaitConfirm()
        // The settle has already finished, so this branch finishes from its stored step: Settled
        // if confirmed, Canceled if not.
        if (!delayed.isActive) {
            host.step?.let { stateSnapshot ->
                val phase =
                    if (confirmed) {
                        Settled(stateSnapshot)
                    } else {
                        Canceled(stateSnapshot)
                    }
                spec.animate(phase)
            }
            host.step = null
            return
        }
        // Otherwise the settle is cancelled before deciding.
        delayed.cancelAndJoin()
        // Joining first stops the cancelled settle from writing host.step after this point.
        if (!confirmed) {
            host.step?.let { spec.animate(Canceled(it)) }
            host.step = null
            return
        }
        // Confirmed before the settle ran, so this emits the drag result at distance and then its
        // Settled phase directly.
        val dismiss = DragResult(distance)
        val settled = Settled(dismiss)
        spec.animate(dismiss)
        spec.animate(settled)
        host.step = null
    }
}
