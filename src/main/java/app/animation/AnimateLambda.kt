/*
 * Per-frame callback that continues a running animation by passing each frame time, with the
 * stored start value, spec, state and end callback, to MotionFunctions.stepFrame.
 */
package app.animation

import kotlin.jvm.internal.Ref
import motion.MotionFunctions

@Suppress("FunctionName")
class AnimateLambda(
    @JvmField val animationRef: Ref.ObjectRef<AnimationScope>,
    @JvmField val startValue: Float,
    @JvmField val animationSpec: AnimationSpec,
    @JvmField val state: AnimationState,
    @JvmField val onEnd: ((Any) -> Unit)?,
) : Function1<Long, Unit> {
    override fun invoke(frameTime: Long) {
        // The !! throws until something has stored a scope in animationRef, so this must only run
        // after that first frame.
        val animationScope = animationRef.element!!
        MotionFunctions.stepFrame(animationScope, frameTime, startValue, animationSpec, state, onEnd)
    }
}
