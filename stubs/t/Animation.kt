// Compose animation-core types under the obfuscated names that the decompiled files use: each is the real type, and
// v1_2.a the Float vector converter.
package t

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

typealias q1_2<S> = androidx.compose.animation.core.Transition<S>
typealias s0_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
typealias l_2<T, V> = androidx.compose.animation.core.AnimationScope<T, V>
typealias o_2 = AnimationVector1D
typealias p_2 = androidx.compose.animation.core.AnimationVector2D
typealias q_2 = androidx.compose.animation.core.AnimationVector4D
typealias y0_2 = androidx.compose.animation.core.RepeatMode
typealias g0_2 = androidx.compose.animation.core.InfiniteRepeatableSpec<Float>

val AnimationVector1D.a: Float get() = value
val p_2.a: Float get() = v1
val p_2.b: Float get() = v2

object v1_2 {
    @JvmField
    val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
