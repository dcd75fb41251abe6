/*
 * Computes animation values for an enter/exit transition from one visibility state. Branch 0 turns
 * the state into a packed size using the enter or exit size function. Any other branch turns it
 * into a packed offset that moves content from one alignment to another while exiting. Each call
 * casts its argument to SummarySyncContinuation, reads the shared transitionState again, and boxes
 * the result as IntSizes or Offsets.
 */
package app.ui.compose4

import app.engine.IntSizes
import app.engine.LayoutDirection
import app.engine.Offsets
import app.geometry.IntOffsets
import app.ui.compose3.StyleHolder

class AnimatedTransitionLambda(
    val transitionState: ClearSessionAction,
    val initialValue: Long,
    val branch: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // Any argument that is not a SummarySyncContinuation throws ClassCastException here,
        // before the branch is chosen.
        val state = p1 as SummarySyncContinuation
        return when (branch) {
            0 -> {
                var c2 = initialValue
                val value = transitionState.enterChange.value
                // Both target sizes are computed before the state is checked, so a Visible call
                // still runs both size functions. A null change keeps the size at initialValue.
                val a3 = if (value != null) {
                    value.sizeFunction(IntSizes(c2)).packedValue
                } else {
                    c2
                }
                val value1 = transitionState.exitChange.value
                val b = if (value1 != null) {
                    value1.sizeFunction(IntSizes(c2)).packedValue
                } else {
                    c2
                }
                // Visible keeps initialValue. For example, if the enter function halves a packed
                // 100x40 size, PreEnter gives 50x20 and PostExit gives whatever the exit function
                // returns.
                when (state) {
                    SummarySyncContinuation.Visible -> { }
                    SummarySyncContinuation.PreEnter -> c2 = a3
                    SummarySyncContinuation.PostExit -> c2 = b
                }
                IntSizes(c2)
            }

            else -> {
                val c1 = initialValue
                // The offset stays zero unless all of these hold: a current alignment exists, a
                // target alignment exists, the two differ, the state is PostExit, and an exit
                // change is set.
                val b1 = if (transitionState.currentAlignment == null) {
                    Offsets.Zero
                } else {
                    val g = transitionState.alignment
                    if (g.value == null) {
                        Offsets.Zero
                    } else if (transitionState.currentAlignment == g.value) {
                        Offsets.Zero
                    } else {
                        when (state) {
                            SummarySyncContinuation.Visible -> Offsets.Zero
                            SummarySyncContinuation.PreEnter -> Offsets.Zero
                            SummarySyncContinuation.PostExit -> {
                                val value = transitionState.exitChange.value
                                if (value != null) {
                                    // Both alignments place the exit size b inside the full size
                                    // c1 with left-to-right direction, so the difference between
                                    // them is how far the content shifts.
                                    val b = value.sizeFunction(IntSizes(c1)).packedValue
                                    val value1 = g.value!!
                                    val unboxImpl = (value1 as StyleHolder).align(
                                        c1,
                                        b,
                                        LayoutDirection.Ltr,
                                    )
                                    val h = transitionState.currentAlignment!!
                                    val b1 = (h as StyleHolder).align(
                                        c1,
                                        b,
                                        LayoutDirection.Ltr,
                                    )
                                    // Difference between the target and the current alignment offsets
                                    val x = (unboxImpl shr 32).toInt() - (b1 shr 32).toInt()
                                    // x is read from the high 32 bits and y through Offsets.yOf.
                                    // For example, a target offset of (10, 4) and a current offset
                                    // of (0, 0) pack to (10, 4).
                                    val y = Offsets.yOf(unboxImpl) - Offsets.yOf(b1)

                                    IntOffsets.pack(x, y)
                                } else {
                                    Offsets.Zero
                                }
                            }
                        }
                    }
                }
                Offsets(b1)
            }
        }
    }
}
