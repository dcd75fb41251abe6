/*
 * First-frame callback. It builds an AnimationScope from the initial value, the spec's converter
 * and target, the velocity vector and the frame time. It then runs one MotionFunctions.stepFrame
 * on that scope and stores the scope in animationRef, where AnimateLambda reads it on later
 * frames.
 */
package app.animation

import kotlin.jvm.internal.Ref
import motion.MotionFunctions

@Suppress("FunctionName")
class StartAnimationLambda(
    @JvmField val animationRef: Ref.ObjectRef<AnimationScope>,
    @JvmField val initialValue: Any?,
    @JvmField val animationSpec: AnimationSpec,
    @JvmField val velocityTracker: AnimationVector,
    @JvmField val state: AnimationState,
    @JvmField val threshold: Float,
    @JvmField val onEnd: ((Any) -> Unit)?,
) : Function1<Long, Unit> {
    override fun invoke(frameTime: Long) {
        // frameTime fills two constructor slots. ResetFlagLambda(0, state) clears state.isRunning
        // when it is invoked.
        val dragModifier =
            AnimationScope(
                initialValue,
                animationSpec.converter,
                velocityTracker,
                frameTime,
                animationSpec.targetValue,
                frameTime,
                ResetFlagLambda(0, state),
            )
        MotionFunctions.stepFrame(dragModifier, frameTime, threshold, animationSpec, state, onEnd)
        animationRef.element = dragModifier
    }
}
