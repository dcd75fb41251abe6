// Compose animation-core types under the obfuscated names that the decompiled files use: each is the real type, and
// v1_2.a the Float vector converter.
package t

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.AnimationVector2D

typealias s0_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
typealias g0_2 = androidx.compose.animation.core.InfiniteRepeatableSpec<Float>

val AnimationVector1D.a: Float get() = value
val AnimationVector2D.a: Float get() = v1
val AnimationVector2D.b: Float get() = v2

object v1_2 {
    @JvmField
    val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
