/*
 * Builds the callbacks for animation effects and dispatches on kind. Kind 0 acts as a per-frame
 * listener that reports value and velocity. Every other kind acts as a DisposableEffect body that
 * links payload to target and returns a DisposableHandle.
 */
package app.animation

@Suppress("FunctionName")
class EffectLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : Function1<Any?, Any?> {
    /**
     * Kinds 1, 2 and the else branch add payload to a list on target before returning. Kind 3 only
     * returns the handle. The handle's middle argument renumbers kind 1, kind 2, kind 3 and the
     * else branch as 0, 1, 2 and 3.
     */
    fun invoke(disposableScope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult =
        when (kind) {
            1 -> {
                target as RepeatingTransition
                payload as AnimationTrack
                target.animations.add(payload)
                target.refreshPending.value = true
                DisposableHandle(target, 0, payload)
            }
            2 -> {
                target as StateTransition
                payload as StateTransition
                target.childTransitions.add(payload)
                DisposableHandle(target, 1, payload)
            }
            3 -> {
                target as StateTransition
                payload as DeferredAnimation
                DisposableHandle(target, 2, payload)
            }
            else -> {
                target as StateTransition
                payload as AnimationFrameState
                target.animations.add(payload)
                DisposableHandle(target, 3, payload)
            }
        }

    /**
     * For kind 0, the argument is cast to an AnimationScope. target is then called with the
     * scope's value and its velocity vector converted through the payload's convertFromVector.
     * Every other kind is forwarded to the DisposableEffectScope overload.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val animationScope = p1 as AnimationScope
                (target as (Any?, Any?) -> Any?).invoke(
                    animationScope.value,
                    (payload as ValueConverter).convertFromVector.invoke(animationScope.velocityVector),
                )
                Unit
            }
            else -> invoke(p1 as androidx.compose.runtime.DisposableEffectScope)
        }
}
