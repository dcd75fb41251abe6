/*
 * Animates the host to the Settled phase that wraps the given drag offset.
 */
package app.dispatch

import app.flow5.DragResult
import app.flow5.Settled

class DispatchDrag(
    val state: DragHost,
    val offset: DragResult,
) {
    suspend fun run() {
        val target = Settled(offset)
        state.animator.animate(target)
    }
}
