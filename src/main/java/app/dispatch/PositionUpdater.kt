/*
 * Holds one of two suspending callbacks, chosen by kind. Kind 0, for a node, runs a
 * ConfirmDecision and suspends until it finishes. Kind 1 reads a drag session from an int state
 * and launches a position write in that session's scope without waiting for it.
 */
package app.dispatch

import app.session.DragSession
import app.ui.compose4.PackedValue
import app.ui.geometry.PointOffset
import app.ui.lambda.ConfirmSink
import app.ui.lambda.PositionWriter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 handles a press for a node; kind 1 launches a position write in the session's scope.
 */
class PositionUpdater private constructor(
    val kind: Int,
    var source: Any?,
    val target: Any?,
) {
    /**
     * Kind 1: session supplies the DragSession, and writerState receives the written position.
     */
    constructor(session: MutableIntState, writerState: MutableState) : this(1, session, writerState)

    /**
     * Kind 0: there is no source, and the node supplies the animator, host and confirm action.
     */
    constructor(node: CartLambdaWithIndex) : this(0, null, node)

    suspend fun run(
        first: Any?,
        second: Any?,
    ) {
        when (kind) {
            0 -> {
                val sink = first as ConfirmSink
                val distance = (second as PointOffset).packedValue
                val node = target as CartLambdaWithIndex
                // A disabled node, or one without an animator, ignores the press.
                if (node.enabled) {
                    val slideOut = node.animator
                    if (slideOut != null) {
                        coroutineScope {
                            ConfirmDecision(
                                sink = sink,
                                distance = distance,
                                spec = slideOut,
                                host = node.host,
                                confirmAction = node.confirmAction,
                            ).run(this)
                        }
                    }
                }
            }

            else -> {
                val position = (second as PackedValue).packedValue
                val writerState = target as MutableState
                ((source as MutableIntState).value as DragSession).scope().launch {
                    // Fire-and-forget: run returns before this write completes.
                    PositionWriter(writerState, position).run()
                }
            }
        }
    }
}
