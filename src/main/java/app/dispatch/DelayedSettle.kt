package app.dispatch

import app.flow5.Animator
import app.flow5.DragResult
import kotlinx.coroutines.delay

/**
 * After an optional delay, emits a [DragResult] at [position] and stores it on [host].
 */
class DelayedSettle(
    val condition: () -> Boolean,
    val position: Long,
    val animation: Animator,
    val host: ApiListItemSyncRequestCompanion,
) {
    /**
     * Waits only when the condition holds; step is stored after animate returns.
     */
    suspend fun run() {
        if (condition()) {
            delay(DragTimings.settleDelay)
        }
        val target = DragResult(position)
        animation.animate(target)
        host.step = target
    }
}
