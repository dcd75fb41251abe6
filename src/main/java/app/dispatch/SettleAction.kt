package app.dispatch

import app.flow5.DragResult

/**
 * Emits [offset] through the host's animator.
 */
class SettleAction(
    val state: DragHost,
    val offset: DragResult,
) {
    /**
     * Sends the offset as is, without wrapping it in Settled.
     */
    suspend fun run() {
        state.animator.animate(offset)
    }
}
