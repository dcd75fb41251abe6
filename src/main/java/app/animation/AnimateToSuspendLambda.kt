/*
 * Runs one animation for the animatable d_2 and returns a k_2 holding the final n_2 and a j_2 end
 * reason. The first pass writes a value built from initialVelocity into animatable.c.c, stores
 * animation.e() in animatable.e, sets animatable.d to true, builds a new n_2 from animatable.c and
 * hands it to g6.z_2.s together with a MultiPurposeLambda frame block (id 0). If that call
 * suspends, the n_2 and a BooleanRef shared with the frame block wait in fields, and label 1 makes
 * the resumed pass reuse them. Finishing and cancelling both reset animatable.c and set
 * animatable.d back to false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.animation

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import app.animation.d_2
import app.animation.i_2
import app.animation.j_2
import app.animation.k_2
import app.animation.n_2
import app.animation.r_2

/**
 * Suspend body that runs [animation] on [animatable] and resets its running state
 * once the animation ends or is cancelled.
 */
class AnimateToSuspendLambda(
    val animatable: d_2,
    val initialVelocity: Any?,
    val animation: i_2,
    val startTime: Long,
    val block: ((d_2) -> Unit)?,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), (Any?) -> Any? {
    /**
     * These hold the n_2 and the flag across a suspension, because the resumed pass cannot see the
     * first pass's locals.
     */
    var animationState: n_2? = null
    var boundReached: Ref.BooleanRef? = null
    var label: Int = 0

    override fun create(completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        AnimateToSuspendLambda(animatable, initialVelocity, animation, startTime, block, completion)

    override fun invoke(p1: Any?): Any? = (create(p1 as kotlin.coroutines.Continuation<Any?>) as AnimateToSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> lr.v_2.t0(result)
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val state: n_2
            val reachedBound: Ref.BooleanRef
            if (label == 1) {
                reachedBound = boundReached!!
                state = animationState!!
                lr.v_2.t0(result)
            } else {
                val internalState = animatable.c
                internalState.c = animatable.a.a.invoke(initialVelocity) as r_2
                animatable.e.value = animation.e()
                animatable.d.value = true
                val current = animatable.c
                state = n_2(current.a, current.value, g6.z_2.T(current.c), current.d, Long.MIN_VALUE, current.f)
                reachedBound = Ref.BooleanRef()
                val frameBlock = MultiPurposeLambda(animatable, state, block, reachedBound, 0)
                animationState = state
                boundReached = reachedBound
                label = 1
                if (g6.z_2.s(state, animation, startTime, frameBlock, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // The frame block sets this flag only when the value it computed differed from the
            // frame's value, and that case selects BoundReached.
            val endReason = if (reachedBound.element) {
                j_2.BoundReached
            } else {
                j_2.Finished
            }
            val internalState = animatable.c
            internalState.c.d()
            internalState.d = Long.MIN_VALUE
            animatable.d.value = false
            return k_2(state, endReason)
        } catch (e: CancellationException) {
            val internalState = animatable.c
            internalState.c.d()
            internalState.d = Long.MIN_VALUE
            animatable.d.value = false
            throw e
        }
    }
}
