/*
 * Sets the host's center from the pointer area's size, then runs a tap-gesture loop wired to a
 * press updater and a confirmation sink. It returns only after the loop finishes.
 */
package app.dispatch

import app.geometry.IntOffsets
import app.support.SizeSource
import app.ui.compose4.IntOffsetParts
import app.engine.IntSizes
import app.ui.lambda.ConfirmSink
import app.ui.lambda.GestureDefaults
import app.ui.lambda.TapGestureLoop
import app.ui.pointer.DragDelta
import app.ui.pointer.DragSnapshot
import com.google.crypto.tink.internal.w_2
import kotlinx.coroutines.coroutineScope

class DragCollector(val owner: DragHostBase) {
    suspend fun run(delta: DragDelta) {
        // Throws ClassCastException unless owner and delta have these concrete types.
        val node = owner as CartLambdaWithIndex
        val sample = delta as DragSnapshot
        val size = sample.size
        // Center point of the pointer area
        val center = IntOffsets.pack((size shr 32).toInt() / 2, IntSizes.height(size) / 2)
        // The packed size keeps width in its high 32 bits, so a 201×100 size gives center (100,
        // 50) through integer halving.
        node.host.center = w_2.r((center shr 32).toInt(), IntOffsetParts.y(center))
        val positionUpdater = PositionUpdater(node)
        val onDragStart = SizeSource(5, node)
        @Suppress("UNUSED_VARIABLE")
        val pressHandler = GestureDefaults.pressHandler
        val confirmSink = ConfirmSink(delta)
        coroutineScope {
            TapGestureLoop(delta, positionUpdater, onDragStart, confirmSink).run(this)
        }
    }
}
