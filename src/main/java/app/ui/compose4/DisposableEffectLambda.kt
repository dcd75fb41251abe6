/*
 * Serves three callbacks over one AnimationState, chosen by the Int animatable. Value 0 tests
 * whether an argument differs from currentState. Value 1 returns an AnimationDisposableResult
 * tagged 0, and any other value returns one tagged 1.
 */
package app.ui.compose4

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.animation.AnimationDisposableResult
import app.animation.AnimationState
import kotlin.jvm.internal.Lambda

// Several one-argument lambdas over an AnimationState share this class; animatable selects which one.
class DisposableEffectLambda(
    @JvmField val targetValue: AnimationState,
    @JvmField val animatable: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun invoke(p1: DisposableEffectScope): DisposableEffectResult =
        when (animatable) {
            1 -> AnimationDisposableResult(targetValue, 0)
            else -> AnimationDisposableResult(targetValue, 1)
        }

    override fun invoke(p1: Any?): Any? =
        when (animatable) {
            // Returns a Boolean that is true when p1 is not equal to currentState.
            0 -> p1 != targetValue.currentState
            1 -> invoke(p1 as DisposableEffectScope)
            else -> invoke(p1 as DisposableEffectScope)
        }
}
