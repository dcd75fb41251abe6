/*
 * invoke casts its argument to Size and hands it to updateSize. Both kinds scale and compare in
 * the same way.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

// Stores the scaled size in the state, writing only when it differs from the current value.
class SizeTrackingLambda(
    val scale: Float,
    val sizeState: MutableState<Size>,
    val kind: Int,
) : Function1<Any?, Unit> {

    fun updateSize(size: Size) {
        when (kind) {
            0 -> {
                val width = size.width * scale
                val height = size.height * scale
                // Compares before writing, so an unchanged size is never written to the state.
                // With scale 2, a 100 by 50 size stores 200 by 100, and the same size again writes
                // nothing.
                if (sizeState.value.width != width || sizeState.value.height != height) {
                    sizeState.value = Size(width, height)
                }
            }
            else -> {
                val width = size.width * scale
                val height = size.height * scale
                if (sizeState.value.width != width || sizeState.value.height != height) {
                    sizeState.value = Size(width, height)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        updateSize(p1 as Size)
    }
}
