/*
 * Runs an endless frame loop for a RepeatingTransition. Each pass awaits a frame through a
 * FrameTick that shares floatRef. Whenever floatRef then reads zero, the loop calls firstMatching
 * on the value observed from a DurationScaleReader before it awaits the next frame.
 */
package app.animation

import common.CommonFunctions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import motion.MotionFunctions
import support.SupportFunctions

class AnimationLoopCoroutine(
    @JvmField val state: androidx.compose.runtime.MutableState<*>,
    @JvmField val transition: RepeatingTransition,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val floatRef = Ref.FloatRef()
        floatRef.element = 1.0f
        while (true) {
            MotionFunctions.awaitFrame(FrameTick(state, transition, floatRef, scope, 1))
            if (floatRef.element == 0f) {
                val floatRef2 = SupportFunctions.observe(DurationScaleReader(0, scope))
                CommonFunctions.firstMatching(floatRef2, ScaleRestoredCheck(null))
            }
        }
    }
}
